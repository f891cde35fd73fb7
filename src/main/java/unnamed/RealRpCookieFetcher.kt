/*
 * Supplies the cookie named "rp" (any case) for one URL. configure first reads the process-wide
 * default CookieHandler store. Only when no such cookie is there does it ask the SenderConfig
 * client to load, then read the store again. Building an instance installs its WebCookieManager as
 * that default, which is how the load's cookies become visible. The work runs in a new coroutine
 * on coroutineContext, which defaults to the IO dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpCookie
import java.net.URI
import kotlin.coroutines.CoroutineContext

class RealRpCookieFetcher(
    context: Context,
    private val url: String,
    senderConfig: SenderConfig? = null,
    private val cookieManager: WebCookieManager = WebCookieManager(url, context),
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : CookieStoreProvider() {

    init {
        // Replaces the JVM-wide default handler, so store reads reflect the most recently built
        // instance.
        CookieHandler.setDefault(cookieManager)
    }

    private val client: SenderConfig = senderConfig ?: SenderConfig.create(url, true, 10000)

    internal override val cookieStore: AnalyticsCookieStore
        get() = cookieManager.cookieStore as AnalyticsCookieStore

    private val rpCookieFromStore: HttpCookie?
        get() {
            val cookieManager = CookieHandler.getDefault() as? CookieManager
            return try {
                // A malformed url makes URI.create throw IllegalArgumentException. The catch below
                // logs and reports it and returns null, so configure then falls through to
                // loading.
                cookieManager?.cookieStore?.get(URI.create(url))?.firstOrNull {
                    it.name.equals("rp", ignoreCase = true)
                }
            } catch (ex: IllegalArgumentException) {
                AnalyticsTracker().error(ex, "Failed to create URI from the given url")
                BaseTracker.settings.errorCallback?.invoke(
                    ErrorReport(
                        "Failed to create URI from the given url",
                        ex
                    )
                )
                null
            }
        }

    override fun configure(
        callback: CookieStoreCallback,
        errorCallback: ((Exception) -> Unit)?
    ) {
        CoroutineScope(coroutineContext).launch {
            rpCookieFromStore?.let {
                callback(it)
            } ?: fetchRpCookie(callback, errorCallback)
        }
    }

    private fun fetchRpCookie(
        callback: CookieStoreCallback,
        errorCallback: ((Exception) -> Unit)?
    ) {
        client.load({
            // Can pass null if the load succeeds without storing an rp cookie.
            callback(rpCookieFromStore)
        }, {
            AnalyticsTracker().error(it, "Rp cookie loading failed")
            errorCallback?.invoke(it)
        })
    }

    companion object {
        private var instance: RealRpCookieFetcher? = null

        fun getInstance(context: Context, url: String): CookieStoreProvider {
            // Reuses the cached instance for the same url and ignores the new context. A different
            // url builds a new instance, which also replaces the default CookieHandler.
            if (instance?.url != url) {
                instance =
                    RealRpCookieFetcher(context, url)
            }
            return instance as RealRpCookieFetcher
        }
    }
}
