package unnamed

import java.net.HttpURLConnection
import java.net.URL

/**
 * HTTP access to one analytics endpoint. It goes through HttpURLConnection, so the process-wide
 * CookieHandler receives the cookies the endpoint sets. timeout is in milliseconds; 0 or less keeps
 * the platform default.
 */
class SenderConfig private constructor(
    val url: String,
    private val useCaches: Boolean,
    private val timeout: Int
) {
    private fun open(): HttpURLConnection = (URL(url).openConnection() as HttpURLConnection).apply {
        this.useCaches = this@SenderConfig.useCaches
        if (timeout > 0) {
            connectTimeout = timeout
            readTimeout = timeout
        }
    }

    /**
     * GETs the endpoint, then reports success or the failure.
     */
    fun load(onSuccess: () -> Unit, onError: (Exception) -> Unit) {
        try {
            val connection = open()
            val code = connection.responseCode
            connection.disconnect()
            if (code in 200..399) onSuccess() else onError(IllegalStateException("HTTP $code from $url"))
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * POSTs one batch of event payloads, as the form field cpkg_none=<JSON array>. Throws on a
     * network failure or a non-2xx answer.
     */
    fun post(payloads: List<String>) {
        val body = "cpkg_none=" + java.net.URLEncoder.encode(payloads.joinToString(",", "[", "]"), "UTF-8")
        val connection = open().apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val code = connection.responseCode
        connection.disconnect()
        if (code !in 200..299) throw IllegalStateException("HTTP $code from $url")
    }

    companion object {
        fun create(url: String, useCaches: Boolean, timeout: Int) = SenderConfig(url, useCaches, timeout)
    }
}
