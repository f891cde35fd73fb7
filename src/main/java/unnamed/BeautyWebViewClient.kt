/*
 * Watches page loads in a WebView to drive app events: it hands each navigation to the URL action
 * resolver, and it reports screen views, reward actions and tracking events as pages start. It
 * also records reservation completion and cancellation and reports SSL failures. Two fields carry
 * state between callbacks. errorCode is set by onReceivedError and consumed in onPageFinished, so
 * network errors are reported only after the failing page finishes. lastUrl is updated in
 * onPageStarted and passed to the resolver on the next navigation.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

class BeautyWebViewClient(private val urlHandlerFactory: UrlActionResolver, private val eventBus: EventBus, private val trackingManager: TrackingManager, private val rewardManager: RewardsManager, private val ignoreSslErrors: Boolean, private val app: App, private val reservationManager: Preferences) : WebViewClient() {
    /**
     * Result of a resolved URL handler: HOST makes shouldOverrideUrlLoading return true so the
     * WebView does not load the URL, PARENT defers to WebViewClient's default decision.
     */
    enum class NavigationTarget {
        HOST,
        PARENT
    }

    /**
     * Last code from onReceivedError; nonzero means a NetworkErrorEvent is still owed and is
     * cleared once posted.
     */
    private var errorCode = 0
    /**
     * Matched by exact string equality in onPageStarted, so a URL with a different query or no
     * trailing slash is not treated as a top page.
     */
    private val knownUrls: Array<String> = arrayOf(
        ROOT_URL,
        ROOT_URL + NAIL_PATH,
        ROOT_URL + ESTHE_PATH,
        ROOT_URL + RELAX_PATH,
        ROOT_URL + "?l-id=drawer_link_hairsalon",
        ROOT_URL + NAIL_PATH + "?l-id=drawer_link_nailsalon",
        ROOT_URL + ESTHE_PATH + "?l-id=drawer_link_esthesalon",
        ROOT_URL + RELAX_PATH + "?l-id=drawer_link_relaxsalon",
        ROOT_URL + "?l-id=mi_bty_20160903_sshonban8000sep3_hair_thanks_sp",
        ROOT_URL + NAIL_PATH + "?l-id=mi_bty_20160903_sshonban8000sep3_nail_thanks_sp",
        ROOT_URL + ESTHE_PATH + "?l-id=mi_bty_20160903_sshonban8000sep3_esthe_thanks_sp",
        ROOT_URL + RELAX_PATH + "?l-id=mi_bty_20160903_sshonban8000sep3_relax_thanks_sp")
    /**
     * Most recent started URL other than a tel: link; given to the resolver as context for the
     * next navigation.
     */
    private var lastUrl = ""

    /**
     * Builds a screen name from at most the first two path segments, only for ROOT_URL's host. For
     * example, path /reserve/complete/x gives "reserve:complete" and /nail/ gives "nail". Another
     * host, a path with no segments, or any exception gives "".
     */
    fun extractPathSegments(url: String?): String {
        val sb = StringBuilder()
        try {
            val uri = Uri.parse(url)
            if ("salon.example" != uri.host) {
                return ""
            }
            val segments = uri.pathSegments
            if (StringUtils.isEmptyCollection(segments)) {
                return ""
            }
            sb.append(segments[0])
            if (uri.pathSegments.size > 1) {
                sb.append(':')
                sb.append(segments[1])
            }
            val t = sb.toString()
            return t
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * A null resolver result returns false, letting the WebView load the URL itself; otherwise the
     * handler's execute() result chooses the return value.
     */
    private fun handleUrlNavigation(view: WebView, url: String): Boolean {
        val resolver = urlHandlerFactory.resolveHandler(url, lastUrl) ?: return false
        val target = resolver.execute()
        return when (target) {
            NavigationTarget.HOST -> true
            NavigationTarget.PARENT -> super.shouldOverrideUrlLoading(view, url)
            else -> true
        }
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Only a last path segment of exactly "complete" counts: ".../reserve/complete" qualifies,
        // ".../reserve/complete/123" does not. The sticky post keeps UrlHolder available to later
        // subscribers, and the early return skips the review check.
        if (url.contains("reserve/complete")) {
            val lastPathSegment = Uri.parse(url).lastPathSegment
            if ("complete" == lastPathSegment) {
                eventBus.postSticky(UrlHolder(url))
                reservationManager.updateReservationStatus(ReservationStatus2.RESERVED)
                return
            }
        }
        if (BeautyUrlUtils.isMyReviewPostComplete(url)) {
            // The resource string is passed to the reward action logged for a completed review
            // post.
            val res = app.getResString(R.string.review_reward_postComlete)
            rewardManager.logAction("Kuchikomi Posted", res)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        AppLog.logMessage("beauty_", "onPageFinished: $url")
        // A load error was reported for this page; notify once it has finished.
        if (errorCode != 0) {
            eventBus.post(NetworkErrorEvent())
            // Reset so the next page load starts with no pending error.
            errorCode = 0
        }
    }

    /**
     * Order matters: a known top URL is stopped and turned into a TopGenre event, then returns
     * before any tracking, reservation or lastUrl update.
     */
    override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        if (url == null || url.isEmpty() || view == null) {
            return
        }
        for (ROOT_URL in knownUrls) {
            if (ROOT_URL == url) {
                // The load is halted here and the tab index from UiHelper is posted instead.
                view.stopLoading()
                val genre = UiHelper.tabIndexOf(url)
                eventBus.post(TopGenre(genre))
                return
            }
        }
        if (url.contains(ROOT_URL)) {
            val fragmentName = extractPathSegments(url)
            if (!TextUtils.isEmpty(fragmentName)) {
                // The WebView's context is cast to Activity, so this client expects a WebView
                // created with an Activity context.
                trackingManager.trackScreenView(fragmentName, view.context as Activity)
            }
        }
        if (url.contains("user/reservation_cancel_fin")) {
            reservationManager.updateReservationStatus(ReservationStatus2.CANCELLED)
        }
        // tel: links are skipped so lastUrl keeps pointing at the last web page.
        if (!url.startsWith("tel:")) {
            lastUrl = url
        }
        if (url.matches("https?://salon\\.example/rakulab.*".toRegex())) {
            val str = app.getResString(R.string.iam_kuchikomi)
            rewardManager.logAction("Rakulab", str)
        }
        // Matches an "s" followed by exactly ten digits right after the host, e.g. /s0123456789/;
        // the shop id is posted only when non-empty.
        if (url.matches("https?://salon\\.example/s[0-9]{10}.*".toRegex())) {
            val r = app.getResString(R.string.iam_kuchikomi_browse_salon_v2)
            rewardManager.logAction("Browse Salon", r)
            val shopId = UiHelper.shopIdFromUrl(url)
            if (!StringUtils.isEmpty2(shopId)) {
                eventBus.post(ShopExHolder(shopId))
            }
        }
        if (url.matches("https?://salon\\.example/reserve/complete/.*".toRegex())) {
            trackingManager.trackAdjust("c4zo2j")
            // Returning here keeps the broader reserve event and the details-page event below from
            // firing for completion pages.
            return
        }
        if (url.matches("https?://salon\\.example/reserve/.*".toRegex())) {
            trackingManager.trackAdjust("thyneg")
        }
        val topDetailsPageRegex = ScreenNameHelper.ADJUST_DETAILS_BROWSING_PAGE_REGEX
        if (url.matches(topDetailsPageRegex.toRegex())) {
            trackingManager.trackAdjust("yt9i27")
        }
    }

    /**
     * Only the code is kept; the notification waits for onPageFinished.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        this.errorCode = errorCode
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val ignoreSslErrors = ignoreSslErrors
        // When allowed, the load continues despite the SSL error; otherwise it is cancelled and
        // stopped, and an SslErrorEvent carrying the URL and WebView, Chrome and Play services
        // versions is posted.
        if (ignoreSslErrors) {
            handler.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
            handler.cancel()
            view.stopLoading()
            val errorEvent = SslErrorEvent()
            val url = view.url!!
            errorEvent.url = url
            errorEvent.webviewVersion = DeviceUtils.helper.androidSystemWebViewVersion
            errorEvent.chromeVersion = DeviceUtils.helper.chromeVersion
            val playServicesVersion = App.getInstance().baseContext.resources.getInteger(R.integer.google_play_services_version)
            errorEvent.playServicesVersion = playServicesVersion
            eventBus.post(errorEvent)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrlNavigation(view, url)
    }

    /**
     * Both overloads funnel into handleUrlNavigation; this one takes the URL string from the
     * request.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return handleUrlNavigation(view, url)
    }

    companion object {
        /**
         * Besides building knownUrls, also used as a substring test before screen-view tracking.
         */
        private const val ROOT_URL = "https://salon.example/"
        private const val NAIL_PATH = "nail/"
        private const val ESTHE_PATH = "esthe/"
        private const val RELAX_PATH = "relax/"
    }
}
