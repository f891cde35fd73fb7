/*
 * Intercepts WebView navigations to hosts ending in ".portal.example" and matches them against
 * patterns generated from the configured JID services. For an AutoSSO match it refreshes auth
 * cookies synchronously through `CookieTracker`. Which cookies are refreshed depends on the
 * service's ra and rz requirements. The Chrome major version parsed from the default user agent
 * decides whether `CookieTracker` is told SameSite=None is supported.
 */
package r10.one.auth.web

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import r10.one.auth.providers.LegacyCookieProvider
import r10.one.auth.session.SessionMediationOptions
import r10.one.auth.web.jid.JIDWebService
import r10.one.auth.web.jid.JIDWebServicePattern
import r10.one.auth.web.jid.JIDWebServiceURIMatcher
import r10.one.auth.web.jid.generateMatcher

class AuthenticationInterceptorImpl(
    context: Context,
    legacyCookieProvider: LegacyCookieProvider,
    jidWebServices: List<JIDWebService> = emptyList(),
    mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION,
    cookieManager: CookieManager = CookieManager.getInstance(),
) : AuthenticationInterceptor {

    private val userAgent = WebSettings.getDefaultUserAgent(context)
    /**
     * For "…Chrome/66.0.3359…" this yields 66. Without "Chrome/", `substringAfter` returns the
     * whole user agent, so `toIntOrNull` typically fails and the result is 0, which counts as
     * supporting SameSite=None.
     */
    private val chromeMajorVersion =
        userAgent.substringAfter("Chrome/").substringBefore('.').toIntOrNull() ?: 0

    /**
     * Built once from the constructor's list; services cannot change afterwards.
     */
    private val serviceUriMatcher: JIDWebServiceURIMatcher = jidWebServices.generateMatcher()

    private val cookieTracker = CookieTracker(
        cookieManager = cookieManager,
        legacyCookieProvider = legacyCookieProvider,
        mediation = mediation,
        // Set for every Chrome major version outside 51..66
        supportsSameSiteNone = chromeMajorVersion < 51 ||
                chromeMajorVersion > 66
    )

    /**
     * Only AutoSSO has a side effect, the blocking cookie update; every branch yields null.
     */
    private fun handleMatchedUri(pattern: JIDWebServicePattern, uri: Uri): Uri? = when (pattern.behavior) {
        is JIDWebService.Behavior.Exclude -> null
        is JIDWebService.Behavior.AutoSSO -> {
            updateAuthCookiesBlocking(pattern.service, uri)
            null
        }
        else -> null
    }

    private fun interceptServiceUriRedirect(uri: Uri): Uri? = serviceUriMatcher.match(uri)?.let {
        handleMatchedUri(it, uri)
    }

    /**
     * Both flags refresh both cookies; a single flag refreshes just that cookie. Neither flag does
     * nothing. The rz-only path does not pass `serviceId`.
     */
    private fun updateAuthCookiesBlocking(service: JIDWebService, uri: Uri) {
        if (service.requireRaCookie && service.requireRzCookie) {
            // Request with both ra and rz cookies
            cookieTracker.updateAuthCookiesBlocking(uri, service.serviceId)
        } else if (service.requireRaCookie) {
            // Only need ra cookie
            cookieTracker.updateRaCookieBlocking(uri, service.serviceId)
        } else if (service.requireRzCookie) {
            // Only need rz cookie
            cookieTracker.updateRzCookieBlocking(uri)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url

        // A null host, or one not ending in ".portal.example" (including the bare
        // "portal.example"), skips matching and lets the WebView load normally.
        if (uri.host?.endsWith(".portal.example") != true)
            return false

        // Cookie updates happen inside the match, so the WebView proceeds to load the original URL
        // with the refreshed cookies.
        return interceptServiceUriRedirect(uri)?.let {
            view.loadUrl(
                it.toString(),
                mapOf("ActivityMainBinding" to uri.scheme + uri.authority + "/")
            )
            true
        } ?: false
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        // Every resource request is left to the WebView's default handling.
        return null
    }

}
