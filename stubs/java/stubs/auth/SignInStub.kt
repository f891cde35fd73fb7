// Stand-in for the sign-in service (r10.one.auth) on localhost:18081: OpenID discovery, the
// authorize page (PKCE, user id and password), the token and revocation endpoints, the CAT
// artifact endpoint (exchange tokens, refresh tokens, Ra/Rz cookies; requests signed with the
// session's ephemeral Ed25519 key) and the audience token endpoints. Every token it issues is
// random and remembered, so it recognises exactly the tokens it handed out.
package stubs.auth

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object SignInStub {
    const val PORT = 18081
    const val BASE = "http://localhost:$PORT"

    /** An account that can log in: its password and the names its ID token states, with their katakana readings. */
    class Account(val password: String, val givenName: String, val familyName: String, val givenNameKana: String, val familyNameKana: String)

    /** The accounts that can log in, by user id. */
    val users = mapOf(
        "member@beauty.example" to Account("correct-horse", "Hanako", "Sato", "ハナコ", "サトウ"),
        "reader@beauty.example" to Account("correct-horse", "Taro", "Suzuki", "タロウ", "スズキ"),
    )

    /** Lifetime of the exchange tokens it issues; tests shorten it to see them refreshed. */
    @Volatile
    var exchangeTokenTtlSeconds = 3600L

    class Grant(val user: String, val clientId: String, val redirectUri: String, val codeChallenge: String, val scope: String)
    class SessionGrant(val user: String, val clientId: String, val publicKey: ByteArray, val scope: String, val expiresAt: Long)
    class IssuedToken(val user: String, val audience: String, val scope: Set<String>, val expiresAt: Long)

    private val codes = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, SessionGrant>()
    private val exchangeTokens = ConcurrentHashMap<String, IssuedToken>()
    private var server: HttpServer? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("localhost", PORT), 0).apply {
            createContext("/") { exchange -> runCatching { route(exchange) }.onFailure { reply(exchange, 500, "text/plain", it.toString()) } }
            start()
        }
    }

    /** The user an exchange token was issued for, while it is valid; null for any other string. */
    @JvmStatic
    fun userOfExchangeToken(token: String): String? =
        exchangeTokens[token.removePrefix("Bearer ").trim()]?.takeIf { it.expiresAt > now() }?.user

    /** Whether [refreshToken] is a session it issued and has not revoked. */
    @JvmStatic
    fun isSession(refreshToken: String): Boolean = refreshTokens[refreshToken]?.let { it.expiresAt > now() } == true

    private fun now() = System.currentTimeMillis() / 1000
    private fun random(prefix: String) = prefix + ByteArray(24).also { SecureRandom().nextBytes(it) }.let(::b64)
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun iso(epochSeconds: Long) = Instant.ofEpochSecond(epochSeconds).toString()

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        when {
            path == "/.well-known/openid-configuration" -> json(exchange, 200, buildJsonObject {
                put("issuer", BASE)
                put("authorization_endpoint", "$BASE/authorize")
                put("token_endpoint", "$BASE/token")
                put("revocation_endpoint", "$BASE/revoke")
                put("token_authority_uri", "$BASE/cat")
            })
            path == "/cat/api/v1/discovery/configuration" -> json(exchange, 200, buildJsonObject {
                put("batch_endpoint", "$BASE/cat/api/v1/multi")
                put("credential_encryption_endpoint", JsonNull)
            })
            path == "/authorize" && method == "GET" -> loginPage(exchange)
            path == "/authorize" && method == "POST" -> login(exchange)
            path == "/token" -> token(exchange)
            path == "/revoke" -> {
                // The session ends with every token it was refreshed under (see the grace below).
                refreshTokens.remove(form(exchange)["token"])?.let { grant -> refreshTokens.values.removeIf { it.publicKey.contentEquals(grant.publicKey) } }
                reply(exchange, 200, "text/plain", "")
            }
            path == "/cat/api/v1/multi" -> artifacts(exchange)
            path == "/.well-known/cat-audience-connect" -> json(exchange, 200, buildJsonObject {
                put("token_endpoint", "/audience/token")
                put("audience", "https://api-catalogue.gateway.example")
            })
            path == "/audience/token" -> audienceToken(exchange, form(exchange)["assertion"])
            path == "/apic/access_token" -> audienceToken(exchange, exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
            else -> json(exchange, 404, buildJsonObject { put("error", "not_found") })
        }
    }

    private fun loginPage(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty()
        reply(exchange, 200, "text/html", """<html><body><form method="post" action="/authorize?$query">
            <input name="username"><input name="password" type="password"><button>Log in</button></form></body></html>""")
    }

    /** The login form: a right password sends the browser back with a code, a wrong one with access_denied. */
    private fun login(exchange: HttpExchange) {
        val query = parse(exchange.requestURI.rawQuery.orEmpty())
        val body = form(exchange)
        val redirectUri = query["redirect_uri"] ?: return json(exchange, 400, buildJsonObject { put("error", "invalid_request") })
        val state = query["state"].orEmpty()
        val user = body["username"].orEmpty()
        val location = if (users[user]?.password == body["password"] && query["code_challenge_method"] == "S256") {
            val code = random("code_")
            codes[code] = Grant(user, query["client_id"].orEmpty(), redirectUri, query["code_challenge"].orEmpty(), query["scope"].orEmpty())
            "$redirectUri?code=$code&state=${enc(state)}"
        } else {
            "$redirectUri?error=access_denied&error_description=${enc("Wrong user ID or password")}&state=${enc(state)}"
        }
        exchange.responseHeaders.add("Location", location)
        reply(exchange, 302, "text/plain", "")
    }

    private fun token(exchange: HttpExchange) {
        val body = form(exchange)
        val grant = body["code"]?.let { codes.remove(it) }
        val verifier = body["code_verifier"].orEmpty()
        val challenge = b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val cepk = body["r10_cepk"]?.let { runCatching { Base64.getUrlDecoder().decode(it) }.getOrNull() }
        if (body["grant_type"] != "authorization_code" || grant == null || grant.clientId != body["client_id"] ||
            grant.redirectUri != body["redirect_uri"] || grant.codeChallenge != challenge || cepk == null
        ) {
            return json(exchange, 400, buildJsonObject { put("error", "invalid_grant"); put("error_description", "The code is not valid") })
        }
        val expiresIn = 30L * 24 * 3600
        val refreshToken = random("rt_")
        refreshTokens[refreshToken] = SessionGrant(grant.user, grant.clientId, cepk, grant.scope, now() + expiresIn)
        json(exchange, 200, buildJsonObject {
            put("access_token", refreshToken)
            put("token_type", "Bearer")
            put("expires_in", expiresIn)
            put("id_token", idToken(grant.user, grant.clientId))
        })
    }

    private fun idToken(user: String, clientId: String): String {
        val header = b64("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = buildJsonObject {
            put("iss", BASE)
            put("sub", user)
            put("aud", clientId)
            put("iat", now())
            put("auth_time", now())
            put("exp", now() + 3600)
            users[user]?.let {
                put("name", "${it.givenName} ${it.familyName}")
                put("given_name", it.givenName)
                put("family_name", it.familyName)
                put("given_name#ja-Kana-JP", it.givenNameKana)
                put("family_name#ja-Kana-JP", it.familyNameKana)
            }
            put("email", user)
        }
        return "$header.${b64(payload.toString().toByteArray())}."
    }

    /** The CAT batch endpoint: the refresh token is the grant, and the request must be signed with its session's key. */
    private fun artifacts(exchange: HttpExchange) {
        val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val request = Json.parseToJsonElement(bodyText).jsonObject
        val refreshToken = request["grant"]?.jsonObject?.get("value")?.jsonPrimitive?.content
        val session = refreshToken?.let { refreshTokens[it] }?.takeIf { it.expiresAt > now() }
        if (session == null || !signedBy(exchange, bodyText, session)) {
            return json(exchange, 401, buildJsonObject { put("error", "invalid_grant") })
        }
        val results = buildJsonObject {
            for ((type, spec) in request["artifacts"]!!.jsonObject) {
                when (type) {
                    "tokens::exchange" -> put(type, buildJsonArray { spec.jsonArray.forEach { add(exchangeToken(session, it.jsonObject)) } })
                    "token::refresh" -> {
                        // The old token stays good for a minute: the SDK refreshes while other artifact
                        // requests it sent under that token may still be on their way, and a 401 would end the session.
                        refreshTokens[refreshToken!!] = SessionGrant(session.user, session.clientId, session.publicKey, session.scope, minOf(session.expiresAt, now() + 60))
                        val rotated = random("rt_")
                        refreshTokens[rotated] = session
                        put(type, buildJsonObject { put("token", rotated); put("expire_at", iso(session.expiresAt)) })
                    }
                    "cookie::ra" -> put(type, cookie("Ra", spec.jsonObject["service"]?.jsonPrimitive?.content))
                    "cookie::rz" -> put(type, cookie("Rz", null))
                }
            }
        }
        json(exchange, 200, buildJsonObject { put("artifacts", results) })
    }

    private fun exchangeToken(session: SessionGrant, spec: JsonObject): JsonElement {
        val scope = spec["scope"]?.takeIf { it is JsonArray }?.jsonArray?.map { it.jsonPrimitive.content }?.toSet().orEmpty()
        val expiresAt = now() + exchangeTokenTtlSeconds
        val token = random("ex_")
        exchangeTokens[token] = IssuedToken(session.user, spec["audience"]!!.jsonPrimitive.content, scope, expiresAt)
        return buildJsonObject { put("token", token); put("expire_at", iso(expiresAt)) }
    }

    private fun cookie(name: String, service: String?): JsonObject {
        val value = random(if (service == null) "" else "${service}_")
        return buildJsonObject {
            put("value", value)
            put("full_value", "$name=$value; Path=/; Max-Age=3600; Secure; SameSite=None")
        }
    }

    /**
     * Checks "Signature 1a.<client>.<key>.<salt>.<ts>.<sig>": the key must be the session's and the
     * signature must cover this request (header, method, path, content type and body).
     */
    private fun signedBy(exchange: HttpExchange, body: String, session: SessionGrant): Boolean {
        val parts = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Signature ")?.split('.') ?: return false
        if (parts.size != 6 || parts[1] != session.clientId) return false
        val rawKey = Base64.getUrlDecoder().decode(parts[2])
        val sessionKey = KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(session.publicKey))
        if (!sessionKey.encoded.takeLast(32).toByteArray().contentEquals(rawKey)) return false
        val header = parts.take(5).joinToString(".")
        val pathAndQuery = exchange.requestURI.path + "?" + exchange.requestURI.rawQuery.orEmpty()
        val bodyBytes = body.toByteArray()
        val message = ByteBuffer.allocate(4 + header.length + 4 + pathAndQuery.length + "application/json".length + 16 + bodyBytes.size)
            .put(header.toByteArray()).put(0).put("POST".toByteArray()).put(0).put(pathAndQuery.toByteArray()).put(0)
            .put("application/json".toByteArray()).put(0).putLong(bodyBytes.size.toLong()).putLong(0).put(bodyBytes)
        val digest = MessageDigest.getInstance("SHA-512").digest(message.array().copyOf(message.position()))
        return Signature.getInstance("Ed25519").run {
            initVerify(sessionKey)
            update(SIGNATURE_PREFIX + digest)
            verify(Base64.getUrlDecoder().decode(parts[5]))
        }
    }

    /** Trades a valid exchange token for an access token of its audience. */
    private fun audienceToken(exchange: HttpExchange, assertion: String?) {
        val issued = assertion?.let { exchangeTokens[it] }?.takeIf { it.expiresAt > now() }
            ?: return json(exchange, 401, buildJsonObject { put("error", "invalid_token") })
        val expiresIn = exchangeTokenTtlSeconds
        val token = random("at_")
        json(exchange, 200, buildJsonObject {
            put("access_token", token)
            put("expires_in", expiresIn)
            put("issued_at", now())
            put("scope", issued.scope.joinToString(","))
        })
    }

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")
    private fun form(exchange: HttpExchange) = parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
    private fun parse(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun json(exchange: HttpExchange, status: Int, body: JsonObject) = reply(exchange, status, "application/json", body.toString())

    private fun reply(exchange: HttpExchange, status: Int, contentType: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    /** The fixed bytes that precede the digest in every artifact request signature. */
    private val SIGNATURE_PREFIX = byteArrayOf(
        0x16, 0xf1.toByte(), 0xf8.toByte(), 0x8f.toByte(), 0xea.toByte(), 0x21, 0x5f, 0xa9.toByte(),
        0xac.toByte(), 0x30, 0xbb.toByte(), 0x05, 0xd3.toByte(), 0xc9.toByte(), 0x05, 0x8d.toByte(),
        0x12, 0xcd.toByte(), 0x2f, 0x60, 0x9a.toByte(), 0x84.toByte(), 0xec.toByte(), 0x12,
        0x25, 0xa3.toByte(), 0x08, 0x5e, 0xd2.toByte(), 0x9b.toByte(), 0x69, 0x41,
        0x1d, 0x81.toByte(), 0xf3.toByte(), 0xc8.toByte(), 0xdb.toByte(), 0x5f, 0xc0.toByte(), 0x05,
        0x67, 0x9d.toByte(), 0xbd.toByte(), 0x06, 0xed.toByte(), 0x37, 0x02, 0x1b,
        0x32, 0x90.toByte(), 0xfb.toByte(), 0x0b, 0xa6.toByte(), 0xba.toByte(), 0xf8.toByte(), 0xc2.toByte(),
        0x5b, 0x82.toByte(), 0xc8.toByte(), 0xf0.toByte(), 0x5f, 0xce.toByte(), 0xee.toByte(), 0x6a,
    )
}
