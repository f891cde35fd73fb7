package unnamed

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Request
import okio.Buffer

/**
 * Builds the HMAC Authorization header of the backend's signed requests. The signature is
 * HMAC-SHA256 with the client's secret over the method, the path with its query and the Date
 * header's value, one a line, plus the SHA-256 of the body when the request has one. The header is
 * "{HMAC-SHA256 <client id>:<base64 signature>}"; the interceptors strip the braces. The client id
 * and secret are the app's settings (backend_hmac_client_id, backend_hmac_secret).
 */
object RequestSigner {
    var clientId: String = ""
    var secret: String = ""

    private val GMT_FORMAT = DateTimeFormatter.RFC_1123_DATE_TIME

    /** The current time as an HTTP Date header value. */
    fun getGMTDate(): String? = GMT_FORMAT.format(ZonedDateTime.now(ZoneOffset.UTC))

    /** Signs the request with its body's hash when hasBody; without useHmac the request is signed as by buildAuthorizationHeaderBasic. */
    fun buildAuthorizationHeader(request: Request, date: String?, useHmac: Boolean, hasBody: Boolean): String? {
        if (!useHmac || !hasBody) return buildAuthorizationHeaderBasic(request, date)
        val body = Buffer().also { request.body?.writeTo(it) }.readByteString().sha256().hex()
        return header(stringToSign(request, date) + "\n" + body)
    }

    /** Signs the method, path and date only. */
    fun buildAuthorizationHeaderBasic(request: Request, date: String?): String? = header(stringToSign(request, date))

    private fun stringToSign(request: Request, date: String?): String =
        request.method + "\n" + request.url.encodedPath + (request.url.encodedQuery?.let { "?$it" } ?: "") + "\n" + (date ?: "")

    private fun header(content: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return "{HMAC-SHA256 " + clientId + ":" + Base64.getEncoder().encodeToString(mac.doFinal(content.toByteArray())) + "}"
    }
}
