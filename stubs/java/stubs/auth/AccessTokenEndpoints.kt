// The backend's access-token endpoints (on service.example): each trades an exchange token that
// the sign-in stand-in issued for a backend or point access token, and remembers whose it is. The
// backend stub (localhost:18080) hands requests for these paths to handle(); the rewards token
// (/RWDSDK/rpg-api/access_token) comes from the rewards stand-in.
package stubs.auth

import com.sun.net.httpserver.HttpExchange
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

object AccessTokenEndpoints {
    val paths = setOf(
        "/rbeauty/8/search-api/access_token",
        "/pointapi/v4simpleget/access_token",
    )

    private val issued = ConcurrentHashMap<String, String>()

    /** The user an access token from here belongs to; null for any other string. */
    @JvmStatic
    fun userOf(accessToken: String): String? = issued[accessToken.removePrefix("Bearer ").trim()]

    /** Answers a request for one of [paths]; false when the path is not one of them. */
    @JvmStatic
    fun handle(exchange: HttpExchange): Boolean {
        if (exchange.requestURI.path !in paths) return false
        val user = exchange.requestHeaders.getFirst("Authorization")?.let { SignInStub.userOfExchangeToken(it) }
        val (status, body) = if (user == null) {
            401 to """{"error":"invalid_token"}"""
        } else {
            val token = "bt_" + Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(24).also { SecureRandom().nextBytes(it) })
            issued[token] = user
            200 to """{"access_token":"$token","issued_at":${System.currentTimeMillis() / 1000}}"""
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
        return true
    }
}
