/*
 * Holds SDK runtime settings and feature flags, where a feature counts as enabled only when the
 * remote flags turn it on and the local flags don't turn it off.
 */
package unnamed

public class SdkConfig {
    @Volatile
    public var initState: InitState = InitState.INIT_FAILED

    public var defaultLaunchDelayMilliseconds: Int = 5000
    public var clientTimeoutMilliseconds: Int = 5000
    public var clientSessionTimeoutMilliseconds: Int = 30 * 60 * 1000

    public val localFeatureFlags: MutableMap<String, Boolean> = mutableMapOf(
        "time-on-site" to false,
        "mobile-sdk-use-timings-api" to true,
        "mobile-sdk-use-sdk-cache" to true,
        "mobile-sdk-use-temporary-font-cache" to false
    )

    public val remoteFeatureFlags: MutableMap<String, Boolean> = mutableMapOf()

    public fun isFeatureEnabled(key: String): Boolean {
        if (localFeatureFlags[key] == false) {
            return false
        }

        // A key missing from the remote map stays disabled even if it is locally true.
        return remoteFeatureFlags[key] == true
    }
}
