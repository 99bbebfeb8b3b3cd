/*
 * Maps a second error body shape with path, error, message, timestamp and status. Gson fills each
 * private nullable field, and its public getter turns null into an empty string or zero.
 */
package eu.selvinia.client.network.errorprocessing

import com.google.gson.annotations.SerializedName

class APIErrorDefault {

    /**
     * Gson writes the private field under its serialized name, so a JSON null lands here and path
     * then reads as an empty string.
     */
    @SerializedName("path")
    private var _path: String? = ""
    val path
        get() = _path ?: ""

    @SerializedName("error")
    private var _error: String? = ""
    val error
        get() = _error ?: ""

    @SerializedName("message")
    private var _message: String? = ""
    val message
        get() = _message ?: ""

    @SerializedName("timestamp")
    private var _timestamp: Long? = 0L
    val timestamp
        get() = _timestamp ?: 0L

    @SerializedName("status")
    private var _status: Int? = 0
    val status
        get() = _status ?: 0

    /**
     * Quotes every value, including the numeric timestamp and status.
     */
    override fun toString(): String {
        return "APIErrorDefault{" +
                "path = '" + path + '\'' +
                ",error = '" + error + '\'' +
                ",message = '" + message + '\'' +
                ",timestamp = '" + timestamp + '\'' +
                ",status = '" + status + '\'' +
                "}"
    }
}
