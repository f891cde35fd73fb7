package unnamed

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Sends conversion events to Adjust by their event token.
 */
class AdjustAnalytics {
    /**
     * A null or empty token sends nothing.
     */
    fun trackEvent(eventToken: String?) {
        if (eventToken.isNullOrEmpty()) return
        Adjust.trackEvent(AdjustEvent(eventToken))
    }
}
