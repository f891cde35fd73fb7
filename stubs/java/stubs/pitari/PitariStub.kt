// Stand-in for the Pitari content API that the Pitari SDK (com.valvilio.pitari) reads, on
// localhost:18084. GET /access_token exchanges the login's token (authorization header) for a
// Pitari access token. GET / answers the experiments of the organisation in orgId (none for an
// organisation other than the app's), after checking the request's time/hash pair and its Rp
// cookie; each experiment carries its content under a target key: the home screen's top images,
// campaign banners and emergency notices, and search-result ads keyed "<area id>_<genre>".
// Contents can be changed with put().
package stubs.pitari

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import stubs.Stubs

object PitariStub {
    const val PORT = 18084
    const val ORG_ID = "beauty"
    private const val HASH_KEY = "YOUR_API_HASH_KEY"
    private val gson = Gson()

    /** Content by target key, as the JSON text the app parses. */
    val contents = ConcurrentHashMap<String, String>()

    /** Access tokens handed out, by the exchange token they were made from. */
    val accessTokens = ConcurrentHashMap<String, String>()

    /** The query of each content request, in arrival order. */
    val requests = CopyOnWriteArrayList<Map<String, String>>()

    private var server: HttpServer? = null

    init {
        reset()
    }

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        server = Stubs.serve(PORT, "pitari-stub") { exchange -> handle(exchange) }
    }

    /** Back to the stub's own data set. */
    @JvmStatic
    fun reset() {
        contents.clear()
        accessTokens.clear()
        requests.clear()
        put("topBanner", mapOf(
            "TopBannerImageURL" to "http://localhost:$PORT/img/top.png",
            "nailTabImageURL" to "http://localhost:$PORT/img/nail.png",
            "esteTabImageURL" to "http://localhost:$PORT/img/este.png",
            "relaxTabImageURL" to "http://localhost:$PORT/img/relax.png",
            "TopBannerLink" to "https://salon.corp.example/campaign/spring/",
            "hairTabImageLink" to "https://salon.corp.example/hair/",
            "mensHairTabImageLink" to "https://salon.corp.example/mens/",
            "nailTabImageLink" to "https://salon.corp.example/nail/",
            "esteTabImageLink" to "https://salon.corp.example/esthe/",
            "relaxTabImageLink" to "https://salon.corp.example/relax/"
        ))
        put("mainCampaignBanner", listOf(
            mapOf("image" to "http://localhost:$PORT/img/campaign1.png", "link" to "https://salon.corp.example/campaign/1/"),
            mapOf("image" to "http://localhost:$PORT/img/campaign2.png", "link" to "https://salon.corp.example/campaign/2/")
        ))
        put("emergencyInfo", listOf(mapOf(
            "arrowIconURL" to "http://localhost:$PORT/img/arrow.png",
            "backgroundColor" to "#FFF3E0",
            "iconURL" to "http://localhost:$PORT/img/warning.png",
            "redirectURL" to "https://salon.corp.example/info/maintenance/",
            "text" to "Bookings pause tonight from 2:00 to 4:00 for maintenance.",
            "textColor" to "#BF360C"
        )))
        put("13_hair", mapOf("image" to "http://localhost:$PORT/img/ad_13_hair.png", "link" to "https://salon.corp.example/ad/13/hair/"))
        put("13_nail_eyelash", mapOf("image" to "http://localhost:$PORT/img/ad_13_nail.png", "link" to "https://salon.corp.example/ad/13/nail/"))
    }

    /** Sets the content of a target key. */
    fun put(target: String, content: Any) {
        contents[target] = gson.toJson(content)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        if (path.startsWith("/img/")) return stubs.offers.OffersStub.sendImage(exchange)
        when (path) {
            "/access_token" -> {
                val exchangeToken = exchange.requestHeaders.getFirst("authorization")
                    ?: return send(exchange, 401, JsonObject().apply { addProperty("status", "401"); addProperty("error", "no exchange token") })
                val token = accessTokens.getOrPut(exchangeToken) { "pitari-" + sha256(exchangeToken).take(24) }
                send(exchange, 200, JsonObject().apply { addProperty("access_token", token) })
            }
            "" -> content(exchange, query)
            else -> send(exchange, 404, JsonObject().apply { addProperty("status", "404"); addProperty("error", "no such path") })
        }
    }

    private fun content(exchange: HttpExchange, query: Map<String, String>) {
        requests.add(query)
        val time = query["time"]
        if (time == null || query["hash"] != sha256(HASH_KEY + time)) {
            return send(exchange, 401, JsonObject().apply { addProperty("status", "401"); addProperty("error", "hash does not match time") })
        }
        val cookie = exchange.requestHeaders.getFirst("cookie")
        if (cookie == null || !cookie.startsWith("Rp=")) {
            return send(exchange, 400, JsonObject().apply { addProperty("status", "400"); addProperty("error", "no Rp cookie") })
        }
        val experiments = JsonArray()
        // Only the app's organisation has experiments; any other one gets an empty list.
        contents.entries.filter { query["orgId"] == ORG_ID }.sortedBy { it.key }.forEachIndexed { index, (target, source) ->
            experiments.add(JsonObject().apply {
                addProperty("patternId", "p$index")
                addProperty("patternName", "default")
                addProperty("campaignName", target)
                addProperty("ratio", 1.0)
                addProperty("experimentId", index + 1)
                addProperty("experimentStartDate", "2020-01-01 00:00:00")
                addProperty("experimentEndDate", "2099-12-31 23:59:59")
                add("actions", JsonObject().apply {
                    add("noAction", JsonArray().apply {
                        add(JsonObject().apply { addProperty("target", target); addProperty("source", source) })
                    })
                })
            })
        }
        send(exchange, 200, experiments)
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun send(exchange: HttpExchange, code: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
