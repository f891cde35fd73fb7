// The registry of the stand-ins in stubs/: startAll() starts every stub server the app talks to,
// each on its fixed localhost port. The launcher and the tests call it before the app starts.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors

object Stubs {
    private var started = false

    /** Each area adds its stub's start call here. */
    private val starters: List<() -> Unit> = listOf(
        stubs.auth.SignInStub::start,
        stubs.auth.AndroidKeyStoreStandIn::install,
        stubs.rewards.RewardsStub::start,
        stubs.offers.OffersStub::start,
        stubs.push.PushStub::start,
        stubs.analytics.AnalyticsStub::start,
        stubs.pitari.PitariStub::start,
        stubs.backend.BackendStub::start,
    )

    @JvmStatic
    @Synchronized
    fun startAll() {
        if (started) return
        starters.forEach { it() }
        started = true
    }

    /** A started HTTP server on [host]:[port] that hands every request to [handle], on daemon threads named [name]. */
    fun serve(port: Int, name: String, host: String = "localhost", handle: (HttpExchange) -> Unit): HttpServer =
        HttpServer.create(InetSocketAddress(host, port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            executor = Executors.newCachedThreadPool { r -> Thread(r, name).apply { isDaemon = true } }
            start()
        }
}
