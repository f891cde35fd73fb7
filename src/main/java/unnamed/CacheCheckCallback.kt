/*
 * Handles a file-availability result. If the file is found, it reports AVAILABLE_IN_CACHE_FILE.
 * Otherwise it checks Config in the store's config directory and passes the same consumer on to
 * ConfigFetchCallback.
 */
package unnamed

import java.util.function.Consumer

class CacheCheckCallback(
    private val callback: Consumer<CacheAvailability>,
    private val store: FeatureConfigStore
) : FileAvailabilityCallback {
    override fun onResult(result: Boolean) {
        if (result) {
            callback.accept(CacheAvailability.AVAILABLE_IN_CACHE_FILE)
        } else {
            store.fileUtilManager.checkFileAvailability(store.configDir, "Config", ConfigFetchCallback(callback, store))
        }
    }
}
