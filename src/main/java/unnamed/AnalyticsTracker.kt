package unnamed

class AnalyticsTracker : TaggedLogger(tag = "Analytics") {

    init {
        // Read once per instance, so later changes to isDebug don't affect existing trackers.
        setDebug(AnalyticsTracker.isDebug)
    }

    companion object {

        internal var isDebug = false
    }
}
