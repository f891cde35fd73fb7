/*
 * Logger tagged "Analytics-RAT" whose debug flag lives in the companion, so every instance shares
 * it through isDebug.
 */
package unnamed

class AnalyticsRatLogger :
    TaggedLogger(
        tag = "Analytics-RAT",
    ) {
    companion object {
        private var debug: Boolean = false

        internal var isDebug: Boolean
            get() = debug
            set(value) {
                debug = value
            }
    }

    init {
        this.debug = debug
    }
}
