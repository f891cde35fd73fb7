package unnamed

import java.util.function.Consumer

/**
 * Second step of the cache check: reports whether the active config file exists.
 */
class ConfigFetchCallback(
    private val callback: Consumer<CacheAvailability>,
    private val store: FeatureConfigStore
) : FileAvailabilityCallback {
    override fun onResult(result: Boolean) {
        callback.accept(if (result) CacheAvailability.AVAILABLE_IN_FINAL_DATA_FILE else CacheAvailability.NOT_AVAILABLE)
    }
}
