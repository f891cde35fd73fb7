/*
 * Forwards a cookie request to Analytics callbacks and sends named events to BaseEventTracker.
 */
package unnamed

class RpCookieProvider : AnalyticsServices {
    override fun fetchRpCookie(acnAnalytics: Analytics?, listener: AnalyticsServices.RpCookieCallback) {
        // With null analytics the listener is never called.
        acnAnalytics?.apply {
            setEventCallbacks({
                // A null callback result counts as failure.
                if (it == null) {
                    listener.onFailure(Throwable("Rp Cookie could not be fetched"))
                } else {
                    listener.onSuccess(it.value)
                }
            }, { e -> listener.onFailure(e?.cause) })
        }
    }

    override fun trackEvent(eventName: String, eventParams: MutableMap<String, Any>) {
        BaseEventTracker.instance.event(eventName, eventParams).track()
    }
}
