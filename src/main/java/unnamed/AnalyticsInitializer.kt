/*
 * Forwards an optional member identifier to the injected Analytics and logs SDK start and stop to
 * the login-flow logger; setUserId and clear are aliases.
 */
package unnamed

class AnalyticsInitializer(
    private val analyticsManager: Analytics
) {
    fun initialize(memberIdentifier: String?) {
        // A null identifier skips the analytics call but still logs.
        memberIdentifier?.let { analyticsManager.setMemberIdentifier(it) }
        // logger - Initialise RAT Analytics SDK
        Logger.logLoginFlow(
            "initializeRATAnalyticsSDK"
        )
    }

    fun setUserId(memberIdentifier: String?) = initialize(memberIdentifier)

    fun clear() = unregister()

    fun unregister() {
        analyticsManager.stop()
        // logger - unregister RAT Analytics SDK
        Logger.logLoginFlow(
            "unregisterRATAnalyticsSDK"
        )
    }
}
