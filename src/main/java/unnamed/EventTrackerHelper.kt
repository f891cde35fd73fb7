package unnamed

import android.text.TextUtils

object EventTrackerHelper {

    /***
     * Sends the event to the analytics tracker when the tracker library is available.
     *
     * @param eventName Title of the event to be tracked
     * @param params Events' attributes to be tracked
     ***/
    @JvmStatic
    fun sendEvent(
        eventName: String,
        params: Map<String?, Any?>?,
    ): Boolean {
        // An empty event name sends nothing and returns false.
        if (!TextUtils.isEmpty(eventName)) {
            val analyticsParams: HashMap<String?, Any?>
            when (params) {
                // A HashMap argument is used as is, and any other map is copied into a new
                // HashMap.
                null -> analyticsParams = HashMap()
                is HashMap<String?, Any?> -> analyticsParams = params
                else -> analyticsParams = HashMap(params)
            }
            // Tracks only when the tracker class is on the classpath, and otherwise returns false.
            if (ClassChecker.isClassPresent("com.valvilio.tech.mobile.analytics.RatTracker")) {
                try {
                    BaseEventTracker.event(eventName, analyticsParams).track()
                    return true
                } catch (e: Exception) {
                    InAppMessagingLogger("EventTrackerHelper").warn("sendEvent - analytics.track() failed")
                    InAppMessagingLogger("EventTrackerHelper").error("exception: $e")
                }
            }
        }
        return false
    }
}
