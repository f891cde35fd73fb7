/*
 * Bridges an auth library's legacy cookie provider and the WebView CookieManager.
 * getCookieProvider builds the provider from two service IDs in AuthConfig. fetchCookies,
 * saveCookies and refreshCookies ask that provider for a cookie and return its fullValue string or
 * null. register writes such strings into the CookieManager, and the remaining methods read or
 * clear it.
 */
package unnamed

import android.webkit.CookieManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import r10.one.auth.providers.LegacyCookieProvider
import r10.one.auth.providers.artifacts
import r10.one.auth.session.SessionMediationOptions

class WebCookieStore(
    private val cookieManager: CookieManager,
    private val authConfigProvider: AuthConfig,
    private val authSessionProvider: SessionMediator
) : CookieAuthService {

    override suspend fun fetchCookies(provider: LegacyCookieProvider): String? {
        return provider.rz(SessionMediationOptions.NO_MEDIATION).getOrNull()?.fullValue
    }

    override fun isCookieValid(url: String, cookieName: String): Boolean {
        // A null or empty cookie header gives false; otherwise each ';'-separated entry is trimmed
        // and matched by its leading text against cookieName.
        val isCookieValid =
            cookieManager.getCookie(url)?.takeIf { it.isNotEmpty() }?.let { cookies ->
                cookies.split(";")
                    .map { it.trim() }
                    .any { it.startsWith(cookieName) }
            } ?: false
        return isCookieValid
    }

    override suspend fun saveCookies(provider: LegacyCookieProvider): String? {
        // This uses pointClubServiceId, whereas refreshCookies uses rbOmniServiceId.
        val serviceCookie =
            provider.ra(authConfigProvider.pointClubServiceId)?.getOrNull()
        return serviceCookie?.fullValue
    }

    override fun getCookieProvider(): LegacyCookieProvider {
        return authSessionProvider.sessionProvider.artifacts.legacyCookies(
            authConfigProvider.rbOmniServiceId,
            authConfigProvider.pointClubServiceId
        )
    }

    override suspend fun register(
        cookieContent: String?,
        cookieRatContent: String?,
        cookieRzContent: String?,
        cookieDomain: String?
    ): Boolean {
        // Resumes with true in every branch, whatever the success flag says. The rz content is
        // written first without a callback. Then only one of cookieContent or cookieRatContent is
        // written, with cookieContent taking precedence, and the coroutine waits for that write's
        // callback and flush. With neither present, it resumes at once without flushing.
        return suspendCoroutine { continuation ->
            cookieManager.setAcceptCookie(true)

            if (!cookieRzContent.isNullOrEmpty()) {
                cookieManager.setCookie(cookieDomain, cookieRzContent)
            }

            if (!cookieContent.isNullOrEmpty()) {
                cookieManager.setCookie(cookieDomain, cookieContent) { success ->
                    cookieManager.flush()
                    continuation.resume(true)
                }
            } else if (!cookieRatContent.isNullOrEmpty()) {
                cookieManager.setCookie(cookieDomain, cookieRatContent) { success ->
                    cookieManager.flush()
                    continuation.resume(true)
                }
            } else {
                // Fallback if no cookies are provided
                continuation.resume(true)
            }
        }
    }

    override fun getCookieUserVfId(): String {
        val cookies = cookieManager.getCookie("https://shop.example/")
        // Returns the first ';'-separated entry containing USERFVID= with that marker removed, or
        // an empty string when no such cookie exists.
        if (cookies?.contains("USERFVID=") == true) {
            cookies.split(";").forEach {
                if (it.contains("USERFVID="))
                    return it.replace("USERFVID=", "")
            }
        }
        return ""
    }

    override fun clearCookies() {
        // Passing null gives no completion callback; flush then persists the cleared store.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    override suspend fun refreshCookies(provider: LegacyCookieProvider): String? {
        return provider.ra(authConfigProvider.rbOmniServiceId)?.getOrNull()?.fullValue
    }

    companion object
}
