package unnamed

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.function.Consumer

/**
 * Handles local config storage: reading, writing, checking staleness.
 *
 * Two files:
 *   "config" = the active config, loaded into the in-memory featuresStore used by [getFeature]
 *   "latest" = the newly stored config, copied over "config" by [fetchConfig]
 *
 * Freshness is driven by the timestamp kept by [Clock].
 */
class FeatureConfigStore(
    private val environment: String,
    private val clock: KeyValueStore,
    val configDir: File,
    private val latestDir: File
) : FeatureLocalDataSource {

    /**
     * Stays null until the first update, so hasFeatures() reports whether anything was ever
     * loaded, even an empty list.
     */
    private var featuresStore: MutableList<Feature>? = null
    val tag = FeatureConfigStore::class.java.name
    val fileUtilManager = FileUtilManager.getFileUtil()

    override fun setTimestamp(timestamp: Long) {
        clock.setTimestamp(timestamp)
    }

    /**
     * Checks whether a cached config file is available, trying the latest file first
     * and then the config file.
     */
    override fun checkLatestConfig(callback: Consumer<CacheAvailability>) {
        // CacheCheckCallback falls back to the Config file when LatestConfig is not available.
        fileUtilManager.checkFileAvailability(latestDir, "LatestConfig", CacheCheckCallback(callback, this))
    }

    /**
     * Copies the latest config over the config file and updates the in-memory featuresStore.
     */
    override fun fetchConfig(callback: ErrorListener, metricStore: FileUtilApi?) {
        // A non-null metricStore replaces the default file utility for this call only.
        val fu = metricStore ?: fileUtilManager
        fu.copyFile(File(latestDir, "LatestConfig"), File(configDir, "Config"), object: ObjectCallback {
            override fun onError(error: Throwable) {
                callback.onError(error)
            }

            override fun onMessage(s: String, obj: Any) {
                @Suppress("UNCHECKED_CAST")
                updateFeatures(obj as List<Feature>)

                callback.onMessage("$s and Local-data-object (featuresStore) has been updated.")
            }
        })
    }

    /** Load local file content and update in-memory featuresStore */
    override fun loadLocalConfig(callback: ErrorListener) {
        fileUtilManager.loadFromDirectory(configDir, object : Logger4 {
            override fun logError(error: Throwable) {
                callback.onError(error)
            }

            override fun logEvent(message: String, dataObject: Any) {
                @Suppress("UNCHECKED_CAST")
                updateFeatures(dataObject as List<Feature>)

                callback.onMessage("Local-data-object (featuresStore) has been updated.")
            }
        })

    }

    /**
     * Write features to disk (to latest or config dir)
     */
    override fun storeFeatures(
        isFile: Boolean,
        features: List<Feature>,
        callback: ErrorListener,
        metricStore: FileUtilApi?
    ) {
        val fu = metricStore ?: fileUtilManager
        // false writes only to LatestConfig and leaves featuresStore untouched; true loads the
        // latest dir, writes Config, then updates featuresStore.
        if (!isFile) {
            fu.writeObject(features, latestDir, "LatestConfig", object : ErrorMessageCallback {
                override fun onError(error: Throwable) {
                    callback.onError(error)
                }

                override fun onMessage(s: String) {
                    callback.onMessage(s)
                }
            }, null)
        } else {
            fu.loadFile(latestDir, object : Logger1 {
                override fun onMessage(s: String) {
                    fu.writeObject(features, configDir, "Config", LocalStoreCallback(this@FeatureConfigStore, features, callback))
                }

                override fun onError(error: Throwable) {
                    callback.onError(error)
                }
            })
        }
    }

    override fun getFeature(featureKey: String, validator: DateTimeValidator?): Feature? {
        if (!hasFeatures()) {
            return null
        }

        featuresStore?.let { store ->
            synchronized(store) {
                // The testing environment ignores experiment dates and returns the first key
                // match.
                if (environment == Experiments.Environment.TESTING.name) {
                    return store.firstOrNull { featureKey == it.featureKey}
                } else {
                    return store.filter { featureKey == it.featureKey}.firstOrNull { feature ->
                        // Check if feature.experiment dates are compatible with now
                        val value = validator ?: DateTimeValidator

                        val startDate = feature.experimentStartDate
                        val endDate = feature.experimentEndDate
                        // A feature missing either date is never returned outside testing; it must
                        // have started by now and end in the future.
                        if (!startDate.isNullOrBlank() && !endDate.isNullOrBlank()) {
                            value.isPastOrNow(startDate) && value.isFutureDate(endDate)
                        } else {
                            false
                        }
                    }
                }

            }
        }
        return null
    }

    /** Stale if more than [configTtl] seconds have passed since the stored timestamp */
    override fun isStale(configTtl: Int): Boolean {
        // Example: configTtl 3600 means stale after 3,600,000 ms; the Long multiplier keeps large
        // TTLs from overflowing Int.
        return (System.currentTimeMillis() - clock.computeOffset(0L)) > configTtl * 1000L
    }

    fun updateFeatures(featureJsons: List<Feature>) {
        if (featuresStore == null) {
            // Created once and then cleared and refilled, so getFeature always locks the same list
            // instance.
            featuresStore = Collections.synchronizedList(ArrayList())
        }
        featuresStore?.let { store ->
            synchronized(store) {
                store.clear()
                if (featureJsons.isNotEmpty()) store.addAll(featureJsons)
            }
        }
    }

    /** Restore in-memory featuresStore from config dir */
    override fun restoreFromDisk(): Boolean {
        if (File(configDir, "Config").exists()) {
            try {
                val content = fileUtilManager.readObject(configDir, "Config")
                @Suppress("UNCHECKED_CAST")
                updateFeatures(content as List<Feature>)
                return true
            } catch (e: IOException) {
                return false
            }
        } else {
            return false
        }
    }

    override fun hasFeatures(): Boolean {
        return featuresStore != null
    }

    override fun isAvailable(): Boolean {
        // Delegates entirely to the clock's change flag.
        return clock.hasChanged()
    }
}
