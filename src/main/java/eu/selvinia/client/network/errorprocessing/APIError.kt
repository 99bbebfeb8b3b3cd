/*
 * Holds a server error body as Gson maps it: top-level messages, a globalisation code read as an
 * AuthErrorState, nested ErrorItem entries and the HTTP status.
 */
package eu.selvinia.client.network.errorprocessing

import com.google.gson.annotations.SerializedName

data class APIError(

    @SerializedName("developerMessage")
    val developerMessage: String = "",

    @SerializedName("defaultUserMessage")
    var defaultUserMessage: String = "",

    @SerializedName("userMessageGlobalisationCode")
    val userMessageGlobalisationCode: AuthErrorState? = null,

    @SerializedName("additionalProperties")
    val additionalProperties: Map<String, Any?>? = mutableMapOf(),

    @SerializedName("errors")
    val errors: MutableList<ErrorItem> = mutableListOf(),

    @SerializedName("httpStatusCode")
    var httpStatusCode: Int = 0,
) {
    /**
     * Uses the first nested error's defaultUserMessage unless it is null, empty or blank, and
     * otherwise the top-level one; with an empty errors list it returns defaultUserMessage.
     */
    fun message(): String =
        errors.firstOrNull()?.defaultUserMessage.takeIf { !it.isNullOrBlank() }
            ?: defaultUserMessage

    /**
     * Wraps only the string fields and the code in quotes.
     */
    override fun toString(): String {
        return "APIError(developerMessage='" + developerMessage +
                "', defaultUserMessage='" + defaultUserMessage +
                "', userMessageGlobalisationCode='" + userMessageGlobalisationCode +
                "', additionalProperties=" + additionalProperties +
                ", errors=" + errors +
                ", httpStatusCode=" + httpStatusCode + ")"
    }
}
