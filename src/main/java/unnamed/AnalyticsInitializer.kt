package unnamed

class AnalyticsInitializer(
    private val analyticsManager: AnalyticsManager
) {
    fun initialize(memberIdentifier: String?) {
        // A null identifier leaves any previously set memberIdentifier unchanged.
        memberIdentifier?.let { analyticsManager.memberIdentifier = it }
        // logger - Initialise RAT Analytics SDK
        Logger.logLoginFlow(
            "initializeRATAnalyticsSDK"
        )
    }

    fun unregister() {
        // Stops the analytics manager before the unregistration is logged.
        analyticsManager.stop()
        // logger - unregister RAT Analytics SDK
        Logger.logLoginFlow(
            "unregisterRATAnalyticsSDK"
        )
    }
}
