/*
 * Ties server globalisation codes to authentication failure states through Gson serialized names.
 */
package eu.selvinia.client.network.errorprocessing

import com.google.gson.annotations.SerializedName

enum class AuthErrorState {

    @SerializedName("error.msg.user.locked")
    USER_BLOCKED,

    @SerializedName("error.msg.user.disabled")
    USER_DISABLED,

    @SerializedName("error.msg.user.expired")
    USER_EXPIRED,

    @SerializedName("error.msg.not.authenticated")
    AUTH_PARAMS_WRONG,
}
