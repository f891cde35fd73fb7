package unnamed

class AnalyticsTracker : TaggedLogger(tag = "Analytics") {

    init {
        // Read once per instance, so later changes to isDebug don't affect existing trackers.
        setDebug(AnalyticsTracker.isDebug)
    }

    companion object {

        internal var isDebug = false

        /** The in-app messaging entry, as the top screen reaches it. */
        @JvmStatic
        fun getInstance(): AnalyticsTrackerManager = AnalyticsTrackerManager.instance()
    }
}
