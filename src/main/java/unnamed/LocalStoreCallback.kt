/*
 * Relays a write result to an ErrorListener. On success it first replaces the store's in-memory
 * features with the written list, then reports the extended message.
 */
package unnamed

class LocalStoreCallback(
    private val store: FeatureConfigStore,
    private val it: List<Feature>,
    private val callback: ErrorListener
) : ErrorMessageCallback {
    override fun onError(error: Throwable) {
        callback.onError(error)
    }

    override fun onMessage(s: String) {
        store.updateFeatures(it)

        callback.onMessage("$s and Local-data-object (featuresStore) has been updated.")
    }
}
