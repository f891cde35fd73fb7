package unnamed

import java.util.function.Consumer

/**
 * The local store of the fetched Pitari features.
 */
interface FeatureLocalDataSource {
    fun setTimestamp(timestamp: Long)

    fun checkLatestConfig(callback: Consumer<CacheAvailability>)

    fun fetchConfig(callback: ErrorListener, metricStore: FileUtilApi?)

    fun loadLocalConfig(callback: ErrorListener)

    fun storeFeatures(isFile: Boolean, features: List<Feature>, callback: ErrorListener, metricStore: FileUtilApi?)

    fun getFeature(featureKey: String, validator: DateTimeValidator?): Feature?

    fun isStale(configTtl: Int): Boolean

    fun restoreFromDisk(): Boolean

    fun hasFeatures(): Boolean

    fun isAvailable(): Boolean
}
