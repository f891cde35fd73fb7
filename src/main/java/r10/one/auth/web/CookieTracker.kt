package r10.one.auth.web

import android.net.Uri
import android.webkit.CookieManager
import androidx.annotation.WorkerThread
import kotlinx.coroutines.runBlocking
import r10.one.auth.Cookie
import r10.one.auth.internal.Log
import r10.one.auth.internal.splitToPair
import r10.one.auth.providers.LegacyCookieProvider
import r10.one.auth.session.SessionMediationOptions

/**
 * Responsible for enhancing [WebView]s via [CookieManager] with latest tokens/cookies.
 *
 * @param cookieManager instance of CookieManager used for webview
 * @param legacyCookieProvider provider used for acquiring fresh cookies
 * @param mediation mediation options used when fetching cookies
 */
internal class CookieTracker(
    private val cookieManager: CookieManager,
    private val legacyCookieProvider: LegacyCookieProvider,
    private val mediation: SessionMediationOptions,
    private val supportsSameSiteNone: Boolean,
) {
    /**
     * This is written both from background jobs and from callers' threads.
     */
    @Volatile
    private var lastRaCookie: RaCookieScope = RaCookieScope.UNKNOWN

    private fun getAuthCookiesBlocking(serviceId: String) : Pair<Cookie?, Cookie?> {
        return runBlocking {
            // If Ra fails, Rz is never fetched, and lastRaCookie keeps its previous value.
            val raCookie = latestRaOrNull(serviceId) ?: return@runBlocking null to null
            lastRaCookie = RaCookieScope.create(serviceId)
            val rzCookie = latestRzOrNull()
            return@runBlocking raCookie to rzCookie
        }
    }

    private suspend fun latestRaOrNull(serviceId: String): Cookie? {
        return try {
            // A null provider result becomes an exception, so it ends up as null like any other
            // failure.
            checkNotNull(legacyCookieProvider.ra(serviceId, mediation)) {
                "Ra cookie shouldn't be null, service ID $serviceId is already checked."
            }.getOrThrow()
        } catch (ex: Exception) {
            Log.error(ex) { "Cannot get Ra cookie for WebView: $ex" }
            null
        }
    }

    private suspend fun latestRzOrNull(): Cookie? {
        return try {
            legacyCookieProvider.rz(mediation).getOrThrow()
        } catch (ex: Exception) {
            Log.error(ex) { "Cannot get Rz cookie for WebView: $ex" }
            null
        }
    }

    private fun setAuthCookies(responseUri: Uri, raCookie: Cookie?, rzCookie: Cookie?, serviceId: String) {
        raCookie?.let { cookie -> setCookieWithTracking(responseUri, cookie.fullValue, serviceId) }
        rzCookie?.let { cookie -> setCookieWithTracking(responseUri, cookie.fullValue, "Rz") }
    }

    /**
     * Sets the given cookie for use by all future requests.
     * @param responseUri the url of the response
     * @param setCookieValue the cookie value
     * @param sid service ID the cookie belongs to
     */
    @WorkerThread
    fun setCookieWithTracking(responseUri: Uri, setCookieValue: String, sid: String) {
        var cookie = setCookieValue
        // Drop the SameSite=None attribute where the WebView doesn't support it.
        if (!supportsSameSiteNone) {
            // This splits only on "; " exactly, so attributes joined by a bare ";" stay in one
            // segment.
            val settings = cookie.split("; ")
            var sameSiteNoneSettingIndex = -1
            var index = 0
            var cookieFirstValue: String? = null
            settings.forEach { setting ->
                val (paramName: String, paramValue: String) = setting.splitToPair('=')
                // The first segment is always the cookie's own name=value pair, so a cookie named
                // SameSite with value None is never dropped.
                if (cookieFirstValue == null) {
                    // skip cookie value
                    cookieFirstValue = paramName
                } else {
                    if (paramName.equals("SameSite", true) && paramValue.equals("None", true))
                        // Only the last matching index is kept, so if the attribute appears twice,
                        // the earlier copy stays.
                        sameSiteNoneSettingIndex = index
                }
                ++index
            }

            if (sameSiteNoneSettingIndex >= 0) {
                // For example, "a=b; Path=/; SameSite=None" becomes "a=b; Path=/".
                cookie = settings
                    .filterIndexed { i, _ -> i != sameSiteNoneSettingIndex }
                    .joinToString("; ")
            }
        }

        // Only the cookie name is logged, never its value.
        Log.debug { "Cookie injected: ${cookie.substringBefore('=')}" }
        cookieManager.setCookie(responseUri.toString(), cookie)
    }

    fun updateAuthCookiesBlocking(responseUri: Uri, serviceId: String) {
        // This returns only once both cookies are fetched and set, as the other updates do.
        val (raCookie, rzCookie) = getAuthCookiesBlocking(serviceId)
        setAuthCookies(responseUri, raCookie, rzCookie, serviceId)
    }

    fun updateRaCookieBlocking(responseUri: Uri, serviceId: String) {
        runBlocking { latestRaOrNull(serviceId) }
            ?.let { raCookie ->
                setCookieWithTracking(responseUri, raCookie.fullValue, serviceId)
                lastRaCookie = RaCookieScope.create(serviceId)
            }
            ?: run {
                // Here a failed Ra fetch resets the scope to UNKNOWN, unlike the combined update.
                lastRaCookie = RaCookieScope.UNKNOWN
            }
    }

    fun updateRzCookieBlocking(responseUri: Uri) {
        runBlocking { latestRzOrNull() }
            ?.let { rzCookie ->
                setCookieWithTracking(responseUri, rzCookie.fullValue, "Rz")
            }
    }
}
