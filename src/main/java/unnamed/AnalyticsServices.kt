package unnamed

/**
 * What the Pitari SDK needs from analytics: the RP cookie and event tracking.
 */
interface AnalyticsServices {

    interface RpCookieCallback {
        fun onSuccess(rpCookie: String)

        fun onFailure(e: Throwable?)
    }

    fun fetchRpCookie(acnAnalytics: Analytics?, listener: RpCookieCallback)

    fun trackEvent(eventName: String, eventParams: MutableMap<String, Any>)
}
