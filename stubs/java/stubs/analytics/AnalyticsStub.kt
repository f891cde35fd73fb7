// Stand-in for the RAT analytics collector that the analytics SDK (com.valvilio.tech.mobile.analytics)
// sends its events to, on localhost:18083. A GET gives the visitor its "Rp" cookie (a new one unless
// the request already carries one); a POST carries a batch of event payloads as the form field
// cpkg_none=<JSON array>, and the stub keeps every event it receives, in arrival order.
package stubs.analytics

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import stubs.Stubs

object AnalyticsStub {
    const val PORT = 18083

    /** Every event received, in arrival order. */
    val events = CopyOnWriteArrayList<JsonObject>()

    /** The Rp cookies handed out. */
    val visitors = CopyOnWriteArrayList<String>()

    private var server: HttpServer? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        server = Stubs.serve(PORT, "analytics-stub") { exchange -> handle(exchange) }
    }

    /** The events received with this etype. */
    fun eventsOfType(etype: String): List<JsonObject> = events.filter { it.get("etype")?.asString == etype }

    private fun handle(exchange: HttpExchange) {
        when (exchange.requestMethod) {
            "POST" -> {
                val body = exchange.requestBody.bufferedReader().use { it.readText() }
                val field = body.split('&').firstOrNull { it.startsWith("cpkg_none=") }
                if (field == null) return send(exchange, 400, "no cpkg_none field")
                val batch = JsonParser.parseString(URLDecoder.decode(field.removePrefix("cpkg_none="), "UTF-8"))
                if (!batch.isJsonArray) return send(exchange, 400, "cpkg_none is not a JSON array")
                batch.asJsonArray.forEach { if (it.isJsonObject) events.add(it.asJsonObject) }
                send(exchange, 200, "received ${batch.asJsonArray.size()}")
            }
            else -> {
                val cookie = exchange.requestHeaders.getFirst("Cookie")
                    ?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("Rp=", ignoreCase = true) }
                if (cookie == null) {
                    val rp = UUID.randomUUID().toString().replace("-", "")
                    visitors.add(rp)
                    exchange.responseHeaders.add("Set-Cookie", "Rp=$rp; Path=/; Max-Age=31536000")
                }
                send(exchange, 200, "OK")
            }
        }
    }

    private fun send(exchange: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
