/*
 * Describes one nested server error: the parameter and value at fault, message arguments,
 * messages, globalisation code and status.
 */
package eu.selvinia.client.network.errorprocessing

import com.google.gson.annotations.SerializedName

/**
 * The globalisation code stays a plain String here, unlike APIError's AuthErrorState, and the
 * errors list lets items nest further.
 */
class ErrorItem(
    @SerializedName("parameterName")
    var parameterName: String = "",

    @SerializedName("value")
    var value: Any? = null,

    @SerializedName("args")
    var args: List<Any?> = mutableListOf(),

    @SerializedName("developerMessage")
    val developerMessage: String = "",

    @SerializedName("defaultUserMessage")
    var defaultUserMessage: String = "",

    @SerializedName("userMessageGlobalisationCode")
    val userMessageGlobalisationCode: String = "",

    @SerializedName("additionalProperties")
    val additionalProperties: Map<String, Any?>? = mutableMapOf(),

    @SerializedName("errors")
    val errors: MutableList<ErrorItem> = mutableListOf(),

    @SerializedName("httpStatusCode")
    var httpStatusCode: Int = 0,
)
