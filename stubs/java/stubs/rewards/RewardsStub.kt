// Stand-in for the rewards (mission) API that the rewards SDK (com.valvilio.gap.ads) calls, on
// localhost:18085. Members are known by the bearer token the SDK sends. It keeps per member the
// session, every logged action, mission progress, achievements waiting to be claimed, points by
// month and the portal events, and answers each call from what was sent and what it keeps. It also
// serves the SDK's resource files (the texts by locale, with ETags) and trades the member's exchange
// token for a rewards token (/RWDSDK/rpg-api/access_token, which the app calls on service.example).
package stubs.rewards

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.UUID
import stubs.Stubs
import stubs.auth.SignInStub

object RewardsStub {
    const val PORT = 18085

    /** A mission: logging actionCode times achieves it once, worth point. */
    data class Mission(val actionCode: String, val name: String, val instruction: String, val point: Int, val times: Int)

    val missions = listOf(
        Mission("login", "Log in", "Log in to the app.", 10, 1),
        Mission("activate_app", "Open the app", "Open the app while logged in.", 5, 1),
        Mission("search_salon", "Search for salons", "Search for salons 3 times.", 20, 3),
        Mission("kuchikomi_posted", "Post a review", "Post a review of a salon you visited.", 50, 1),
    )

    class Achievement(val mission: Mission, val achievedDate: String)

    class Member(val token: String) {
        @Volatile var session = false
        /** Reads of the member (/member): the session start, and the SDK's read after each achievement. */
        val reads = AtomicInteger()
        val actions = CopyOnWriteArrayList<String>()
        val progress = ConcurrentHashMap<String, Int>()
        val unclaimed = CopyOnWriteArrayList<Achievement>()
        val pointsByMonth = ConcurrentHashMap<String, Int>()
        val presented = CopyOnWriteArrayList<String>()
        val events = CopyOnWriteArrayList<String>()
        val point: Int get() = pointsByMonth.values.sum()
    }

    val members = ConcurrentHashMap<String, Member>()

    /** The user each rewards token was issued to. */
    private val users = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun userOfToken(token: String): String? = users[token]
    private val gson = Gson()
    private var server: HttpServer? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        server = Stubs.serve(PORT, "rewards-stub") { exchange -> handle(exchange) }
    }

    /** Forgets every member, for a test that needs a fresh API. */
    @JvmStatic
    fun reset() = members.clear()

    fun member(token: String): Member? = members[token]

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val body = exchange.requestBody.bufferedReader().use { it.readText() }
        val json = if (body.isBlank()) JsonObject() else gson.fromJson(body, JsonObject::class.java)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
        if (path.startsWith("/resources/")) return resource(exchange, path.removePrefix("/resources/"))
        if (handleAccessToken(exchange)) return
        if (token == null) return send(exchange, 401, mapOf("error" to "no token"))
        val member = members.getOrPut(token) { Member(token) }
        if (path == "/member") {
            member.reads.incrementAndGet()
            member.session = true
            return send(exchange, 200, user(member))
        }
        if (!member.session) return send(exchange, 401, mapOf("error" to "no session"))
        when (path) {
            "/member/auth" -> send(exchange, 200, mapOf("points" to member.point))
            "/action" -> logAction(exchange, member, json.get("actionCode")?.asString ?: "")
            "/missions" -> send(exchange, 200, missions.map { missionData(member, it) })
            "/mission" -> missions.find { it.actionCode == json.get("actionCode")?.asString }
                ?.let { send(exchange, 200, missionData(member, it)) } ?: send(exchange, 404, mapOf("error" to "no mission"))
            "/unclaimed" -> send(exchange, 200, member.unclaimed.map { achievementData(it) })
            "/claim" -> claim(exchange, member, json.get("actionCode")?.asString, json.get("achievedDate")?.asString)
            "/points/history" -> send(exchange, 200, mapOf("history" to member.pointsByMonth.entries.sortedByDescending { it.key }
                .map { mapOf("point" to it.value, "pointdate" to it.key) }))
            "/present" -> {
                member.presented.add(json.get("actionCode")?.asString ?: "")
                send(exchange, 200, emptyMap<String, String>())
            }
            "/events" -> {
                json.getAsJsonArray("events")?.forEach { member.events.add(it.asJsonObject.get("event").asString) }
                send(exchange, 200, emptyMap<String, String>())
            }
            "/logout" -> {
                member.session = false
                send(exchange, 200, emptyMap<String, String>())
            }
            else -> send(exchange, 404, mapOf("error" to "unknown path $path"))
        }
    }

    /**
     * Trades the member's exchange token (from the sign-in stand-in) for a rewards token. The
     * backend stub hands this path (on service.example) here; false for any other path.
     */
    @JvmStatic
    fun handleAccessToken(exchange: HttpExchange): Boolean {
        if (exchange.requestURI.path != ACCESS_TOKEN_PATH) return false
        accessToken(exchange)
        return true
    }

    const val ACCESS_TOKEN_PATH = "/RWDSDK/rpg-api/access_token"

    private fun accessToken(exchange: HttpExchange) {
        val user = exchange.requestHeaders.getFirst("Authorization")?.let { SignInStub.userOfExchangeToken(it) }
            ?: return send(exchange, 401, mapOf("error" to "invalid exchange token"))
        val token = "rwd-" + UUID.randomUUID()
        users[token] = user
        send(exchange, 200, mapOf("access_token" to token, "issued_at" to System.currentTimeMillis() / 1000))
    }

    /**
     * Counts the action toward its mission; the log that reaches the mission's count achieves it.
     * Once achieved, the action is refused until the end of the day.
     */
    private fun logAction(exchange: HttpExchange, member: Member, actionCode: String) {
        member.actions.add(actionCode)
        val mission = missions.find { it.actionCode == actionCode }
            ?: return send(exchange, 200, mapOf("achievements" to emptyList<Any>()))
        val done = member.progress[actionCode] ?: 0
        if (done >= mission.times) {
            return send(exchange, 200, mapOf("achievements" to emptyList<Any>(), "invalidTill" to endOfDay()))
        }
        member.progress[actionCode] = done + 1
        if (done + 1 < mission.times) return send(exchange, 200, mapOf("achievements" to emptyList<Any>()))
        val achievement = Achievement(mission, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
        member.unclaimed.add(achievement)
        send(exchange, 200, mapOf("achievements" to listOf(achievementData(achievement))))
    }

    private fun claim(exchange: HttpExchange, member: Member, actionCode: String?, achievedDate: String?) {
        val achievement = member.unclaimed.find { it.mission.actionCode == actionCode && it.achievedDate == achievedDate }
            ?: return send(exchange, 404, mapOf("error" to "nothing to claim"))
        member.unclaimed.remove(achievement)
        val month = SimpleDateFormat("yyyyMM", Locale.US).format(Date())
        member.pointsByMonth.merge(month, achievement.mission.point, Int::plus)
        send(exchange, 200, user(member))
    }

    private fun user(member: Member) = mapOf("signin" to true, "point" to member.point, "unclaimed" to member.unclaimed.size)

    private fun missionData(member: Member, mission: Mission): Map<String, Any> {
        val progress = member.progress[mission.actionCode] ?: 0
        return mapOf(
            "actionCode" to mission.actionCode, "name" to mission.name, "instruction" to mission.instruction,
            "point" to mission.point, "progress" to progress, "times" to mission.times,
            "reachedCap" to (progress >= mission.times), "condition" to "Counts once a day",
        )
    }

    private fun achievementData(achievement: Achievement) = mapOf(
        "name" to achievement.mission.name, "point" to achievement.mission.point,
        "action" to achievement.mission.actionCode, "changesflg" to false, "achievedDate" to achievement.achievedDate,
        "instruction" to achievement.mission.instruction, "custom" to true,
    )

    private fun endOfDay(): Long {
        val day = 24 * 60 * 60 * 1000L
        return (System.currentTimeMillis() / day + 1) * day
    }

    /**
     * The SDK's resource files: where the texts of each locale are, the texts (the app's own text
     * file, served for every locale) and the app-link URLs. A text file the SDK already has (same
     * ETag) is answered 304.
     */
    private fun resource(exchange: HttpExchange, name: String) {
        val base = "http://" + exchange.requestHeaders.getFirst("Host") + "/resources/"
        when (name) {
            "strings.json" -> send(exchange, 200, textLocales.associateWith { "$base$it.json" })
            "openurl.json" -> send(exchange, 200, mapOf("urls" to emptyMap<String, String>()))
            in textLocales.map { "$it.json" } -> {
                val file = File("src/main/assets/ja-JP.json").takeIf { it.isFile }
                    ?: return send(exchange, 404, mapOf("error" to "no texts"))
                val text = file.readText()
                val etag = "\"" + Integer.toHexString(text.hashCode()) + "\""
                exchange.responseHeaders.add("ETag", etag)
                if (exchange.requestHeaders.getFirst("If-None-Match") == etag) {
                    exchange.sendResponseHeaders(304, -1)
                    exchange.close()
                    return
                }
                val bytes = text.toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            else -> send(exchange, 404, mapOf("error" to "no resource $name"))
        }
    }

    private val textLocales = listOf("en", "ja-JP")

    private fun send(exchange: HttpExchange, code: Int, answer: Any) {
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
