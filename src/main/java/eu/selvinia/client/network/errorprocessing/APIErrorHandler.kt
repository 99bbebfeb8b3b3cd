package eu.selvinia.client.network.errorprocessing

import android.util.Log
import com.google.gson.GsonBuilder
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Reads the body once, since the bytes cannot be read again. getApiError() never returns null.
 */
class APIErrorHandler(body: ResponseBody?) {

    private val TAG = "APIErrorHandler"
    private var apiError: APIError? = null

    init {

        var responseString: String? = null

        // Parse 'ERROR' String from server response
        try {
            // A null body becomes "", which Gson parses to null, so getApiError() then yields an
            // empty APIError.
            responseString = String(body?.bytes() ?: "".toByteArray(), Charsets.UTF_8)

        } catch (e: IOException) {
            Log.e(TAG, "Server response is not valid or empty. Source JSON is : " + responseString)
        }

        val gson = GsonBuilder().create()

        // Parse POJO from server response as API error
        try {
            apiError = gson.fromJson(responseString, APIError::class.java)

        } catch (exception: Exception) {
            Log.e(TAG, "Failed parse [API error] response. Source JSON is : " + responseString)
        }

        // A missing message triggers the second format. On success this replaces the first result,
        // dropping its errors and code.
        if (getApiError().defaultUserMessage.isNullOrEmpty()) {

            // If response is valid, but default message is empty try to parse as 'Default' json
            try {
                gson.fromJson(responseString, APIErrorDefault::class.java)?.let {
                    apiError = APIError()
                    apiError?.httpStatusCode = it.status
                    apiError?.defaultUserMessage = it.message
                }

            } catch (exception: Exception) {
                Log.e(TAG, "Failed parse [API error default] response. Source JSON is : " + responseString)

                // Nothing could to do. Service response is unknown
                apiError = APIError()
            }
        }
    }

    fun getApiError(): APIError {
        return apiError ?: APIError()
    }

    /**
     * Reads httpStatusCode from the parsed body, not the HTTP response. It is 0 when absent.
     */
    fun isUserUnauthorised(): Boolean {
        return getApiError().httpStatusCode == 401
    }

    fun setApiError(apiError: APIError?) {
        this.apiError = apiError
    }
}
