// Stand-in for the PNP push API that the push SDK (com.valvilio.tech.mobile.push) calls, on
// localhost:18082, in both its API-C form (pnp/<member type>/...) and its RAE form
// (engine/api/...). It exchanges a login's exchange token for a PNP access token, keeps per member
// the registered devices, the pushed history with each message's read status, and the denied push
// types, and answers every call from what was sent and what it keeps. send() plays the push
// server: it records a message in the member's history and returns the data Firebase would hand to
// the app's messaging service.
package stubs.push

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import stubs.Stubs

object PushStub {
    const val PORT = 18082
    const val CLIENT_ID = "beauty_android"
    const val CLIENT_SECRET = "beauty-pnp-secret"

    /** The notification channel the app registers its pushes under. */
    const val CHANNEL_ID = "push_channel"

    class Message(val requestId: String, val data: String, val pushType: String, val registerDate: Long) {
        @Volatile var read = false
    }

    class Member(val id: String) {
        val devices: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val history = CopyOnWriteArrayList<Message>()
        val deniedTypes = ConcurrentHashMap<String, Int>()
    }

    /** Members by id; a member's id is derived from the user of the exchange token it logged in with. */
    val members = ConcurrentHashMap<String, Member>()
    private val accessTokens = ConcurrentHashMap<String, Member>()
    private val requestIds = AtomicInteger(1000)
    private val gson = Gson()
    private var server: HttpServer? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        server = Stubs.serve(PORT, "push-stub") { exchange -> handle(exchange) }
    }

    /** The member a device is registered for, if any. */
    fun memberOfDevice(deviceId: String): Member? = members.values.firstOrNull { deviceId in it.devices }

    /**
     * Pushes a message to a member: it joins the member's history, unread, and the returned map
     * is the data the app's messaging service receives for it.
     */
    fun send(member: Member, title: String, message: String, url: String, pushType: String = "news"): Map<String, String> {
        val requestId = requestIds.incrementAndGet().toString()
        val data = linkedMapOf("title" to title, "message" to message, "url" to url)
        member.history.add(Message(requestId, gson.toJson(data), pushType, System.currentTimeMillis()))
        return data + mapOf(
            "rid" to requestId,
            "_channelId" to CHANNEL_ID,
            "_pnp_reserved" to gson.toJson(mapOf("request_id" to requestId, "pushtype" to pushType))
        )
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val form = exchange.requestBody.bufferedReader().use { it.readText() }.split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val authorization = exchange.requestHeaders.getFirst("Authorization")

        if (path.endsWith("register-android/access_token")) {
            if (authorization.isNullOrEmpty()) return error(exchange, 401, "invalid_request", "no exchange token")
            // One member per signed-in user, whichever of the user's exchange tokens is shown.
            val id = sha256(stubs.auth.SignInStub.userOfExchangeToken(authorization) ?: authorization).take(16)
            val member = members.getOrPut(id) { Member(id) }
            val token = "pnp-" + sha256(authorization + member.devices.size + System.nanoTime()).take(32)
            accessTokens[token] = member
            return send(exchange, 200, mapOf("access_token" to token, "token_type" to "bearer"))
        }

        if (form["pnpClientId"] != CLIENT_ID || form["pnpClientSecret"] != CLIENT_SECRET) {
            return error(exchange, 401, "invalid_client", "unknown PNP client")
        }
        val token = authorization ?: form["access_token"]
        val member = token?.let { accessTokens[it] }
            ?: return error(exchange, 401, "invalid_token", "access token expired")
        val deviceId = form["deviceId"]

        when {
            path.contains("unregister-android") || path.contains("UnregisterDevice") -> {
                if (deviceId.isNullOrEmpty() || !member.devices.remove(deviceId)) return error(exchange, 400, "not_registered", "device is not registered")
                ok(exchange)
            }
            path.contains("get-registration-android") || path.contains("GetRegistration") ->
                send(exchange, 200, mapOf("status" to "success", "deviceId" to deviceId, "registered" to (deviceId in member.devices)))
            path.contains("register-android") || path.contains("RegisterDevice") -> {
                if (deviceId.isNullOrEmpty()) return error(exchange, 400, "invalid_request", "no deviceId")
                member.devices.add(deviceId)
                ok(exchange)
            }
            path.contains("get-pushhistory") || path.contains("GetPushedHistory") -> {
                val messages = selected(member, form).sortedByDescending { it.registerDate }
                val limit = form["limit"]?.toIntOrNull() ?: messages.size
                val page = form["page"]?.toIntOrNull() ?: 0
                val data = messages.drop(page * limit).take(limit).map {
                    mapOf("requestId" to it.requestId, "data" to it.data, "status" to if (it.read) "READ" else "UNREAD", "registerDate" to it.registerDate)
                }
                send(exchange, 200, mapOf("status" to "success", "total" to messages.size, "data" to data))
            }
            path.contains("set-pushhistory-status") || path.contains("SetHistoryStatus") -> {
                val read = path.endsWith("read") && !path.endsWith("unread") || path.contains("StatusRead")
                val targets = form["requestId"]?.let { id -> member.history.filter { it.requestId == id } } ?: selected(member, form)
                if (targets.isEmpty()) return error(exchange, 404, "not_found", "no such message")
                targets.forEach { it.read = read }
                ok(exchange)
            }
            path.contains("get-unreadcount") || path.contains("GetUnreadCount") ->
                send(exchange, 200, mapOf("status" to "success", "unreadCount" to selected(member, form).count { !it.read }))
            path.contains("check-denytype") || path.contains("CheckDenyType") ->
                send(exchange, 200, mapOf("status" to "success", "pushtype" to member.deniedTypes.entries.joinToString("&") { "${it.key}=${it.value}" }))
            path.contains("update-denytype") || path.contains("UpdateDenyType") -> {
                val filter = form["pushtype"]?.let { gson.fromJson(it, JsonObject::class.java) }
                    ?: return error(exchange, 400, "invalid_request", "no pushtype")
                filter.entrySet().forEach { (type, value) -> member.deniedTypes[type] = value.asInt }
                ok(exchange)
            }
            else -> error(exchange, 404, "not_found", "no such API $path")
        }
    }

    /** The member's messages within the form's date range and push type. */
    private fun selected(member: Member, form: Map<String, String>): List<Message> {
        val from = form["registerDateStart"]?.let { parseDate(it) } ?: Long.MIN_VALUE
        // The dates are sent to the second: the end date takes in its whole second.
        val to = form["registerDateEnd"]?.let { parseDate(it) + 999 } ?: Long.MAX_VALUE
        val type = form["pushtype"]
        return member.history.filter { it.registerDate in from..to && (type == null || it.pushType == type) }
    }

    private fun parseDate(text: String): Long = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)!!.time

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun ok(exchange: HttpExchange) = send(exchange, 200, mapOf("status" to "success"))

    private fun error(exchange: HttpExchange, code: Int, error: String, description: String) =
        send(exchange, code, mapOf("status" to "error", "error" to error, "error_description" to description))

    private fun send(exchange: HttpExchange, code: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
