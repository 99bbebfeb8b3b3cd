/*
 * Turns a failed registration response into text for the user. Known server messages are replaced
 * with localized ones that name the app and, when one is configured, the support phone. Other
 * responses keep the server's text or get a generic message. Subclasses call buildErrorMessage
 * with the status code and the handler that holds the parsed API error.
 */
package eu.selvinia.client.ui.registration

import android.content.res.Resources
import android.text.TextUtils
import eu.selvinia.client.R
import eu.selvinia.client.network.errorprocessing.APIErrorHandler
import eu.selvinia.client.ui.BaseViewModel

abstract class RegistrationErrorMapper(
    val resources: Resources
) : BaseViewModel() {

    private val supportPhone: String = resources.getString(R.string.tenant_support_phone)
    private val appName: String = resources.getString(R.string.app_name)
    /**
     * This is read once at construction, so every message built later picks the same with-phone or
     * without-phone string.
     */
    private var hasNoSupportPhone = TextUtils.isEmpty(supportPhone)

    protected fun buildErrorMessage(statusCode: Int, apiErrorHandler: APIErrorHandler): String {

        // A missing message becomes empty, which matches neither RegistrationError text and so
        // falls to the else branch.
        val defaultUserMessage: String = apiErrorHandler.getApiError().defaultUserMessage ?: ""

        if (statusCode != 400 && statusCode != 500) {
            // unsupported status code. Return API message.
            return defaultUserMessage
        }

        // The match is exact and case-sensitive. Status 400 or 500 with "Client not found." gives
        // the not-found text. Status 400 with any other text returns that text as it is. Status
        // 500 with any other text gives the unexpected-error text.
        return when (defaultUserMessage) {

            RegistrationError.NOT_FOUND.message -> buildNotFoundMessage()

            RegistrationError.ALREADY_REGISTERED.message -> buildAlreadyRegisteredMessage()

            else -> {
                if (statusCode == 400) {
                    // don't care what is the cause of 400 error. Show API message.
                    // # BadRequest #
                    defaultUserMessage
                } else {
                    // for 500 assume that is unexpected error on server side..
                    // # InternalServerError #
                    buildUnexpectedErrorMessage()
                }
            }
        }
    }

    private fun buildAlreadyRegisteredMessage(): String {
        return if (hasNoSupportPhone)
            resources.getString(R.string.registration_already_registered)
        else {
            resources.getString(R.string.registration_already_registered_call_support)
                .format(supportPhone)
        }
    }

    private fun buildNotFoundMessage(): String {
        return if (hasNoSupportPhone)
            resources.getString(R.string.registration_client_not_found)
                .format(appName)
        else {
            resources.getString(R.string.registration_client_not_found_call_support)
                .format(appName, supportPhone)
        }
    }

    private fun buildUnexpectedErrorMessage(): String {
        return if (hasNoSupportPhone)
            resources.getString(R.string.registration_unexpected)
        else {
            resources.getString(R.string.registration_unexpected_call_support)
                .format(supportPhone)
        }
    }
}
