/*
 * Serves string-to-string resource maps by file name from an in-memory cache, falling back first
 * to local storage and then to bundled assets when an entry is missing or empty. Whatever map is
 * found is cached for later lookups. A single shared instance is built by init, which must run
 * before any lookup because the sources and job scheduling read its context. fetchResource also
 * schedules a background job that refreshes the file from its URL, and forces it when only the
 * assets copy was available.
 */
package com.valvilio.gap.ads.mission_remote.storage

import android.app.job.JobScheduler
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.valvilio.gap.ads.mission_remote.job.FetchResourceJob
import com.valvilio.gap.ads.mission_remote.util.getFileName
import unnamed.DebugLog

class ResourceManager(private val localStorageSource: ResourceSource = LocalStorageDS(),
                      private val assetsSource: ResourceSource = AssetsDS()) {

    private lateinit var context: Context
    /**
     * Keyed by file name; every read and write of it synchronizes on the map itself.
     */
    private val cache = LinkedHashMap<String, HashMap<String, String>>()

    companion object {

        @JvmStatic
        lateinit var INSTANCE: ResourceManager
            private set

        // Each call replaces the shared instance, so earlier cache contents are dropped.
        fun init(context: Context) {
            INSTANCE = ResourceManager().apply { this.context = context }
        }

        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        fun initForTest(context: Context, mockLocal: ResourceSource, mockAssets: ResourceSource, map: HashMap<String, HashMap<String, String>>? = null) {
            INSTANCE = ResourceManager(mockLocal, mockAssets).apply {
                this.context = context
                // Seeds the cache so lookups for these names never reach the mocked sources.
                map?.let { this.cache.putAll(it) }
            }
        }

        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        fun initForTest(mockManager: ResourceManager) {
            INSTANCE = mockManager
        }
    }

    fun getResources(filename: String): HashMap<String, String> {
        var map = synchronized(cache) { cache[filename] }
        // An empty cached map counts as missing, so it triggers a reload from the sources.
        if (map.isNullOrEmpty()) {
            map = loadFromLocal(filename)
            if (map.isNullOrEmpty()) {
                map = loadFromAssets(filename)
            }

            // A null result is not stored, but an empty map is, and the next call reloads again.
            cacheResources(filename, map)
        }

        // Never returns null: an empty map is returned when both sources give nothing.
        return map ?: HashMap()
    }

    fun fetchResource(url: String): HashMap<String, String> {
        DebugLog.logInfo("ResourceManager", "Getting Resource [$url]")

        var force = false
        val file = url.getFileName() ?: return HashMap()
        DebugLog.logInfo("ResourceManager", "Checking local cache file [$file]")
        val resources = synchronized(cache) {
                var map: HashMap<String, String>? = cache[file]

                if (map == null || map.isEmpty()) {
                    DebugLog.logInfo("ResourceManager", "Local cache file [$file] is empty. Reading from local copy")
                    map = loadFromLocal(file)
                    if (map == null || map.isEmpty()) {
                        DebugLog.logInfo("ResourceManager", "Local copy file [$file] is empty. Reading from assets")
                        map = loadFromAssets(file)
                        // Set only when the local copy was missing or empty.
                        force = true
                    }

                    cacheResources(file, map)
                }

                map
            }

        DebugLog.logInfo("ResourceManager", "Schedule the fetch resource. Force fetch [$force]")
        // A job is scheduled on every call that gets a file name, even on a cache hit, where force
        // stays false.
        val jobInfo= FetchResourceJob.getJobInfo(context, url, force)
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(jobInfo)

        return resources ?: HashMap()
    }

    fun loadFromAssets(filename: String) : HashMap<String, String>? {
        return assetsSource.read(context, filename)
    }

    fun loadFromLocal(filename: String) : HashMap<String, String>? {
        return localStorageSource.read(context, filename)
    }

    fun cacheResources(filename: String, map: HashMap<String, String>?) {
        DebugLog.logInfo("ResourceManager", "Updating local cache file [$filename]")

        synchronized(cache) {
            // A null map leaves any existing entry untouched.
            map?.also { cache[filename] = it }
        }
    }

    /**
     * Writes to local storage only; the cached entry is unchanged, so lookups keep seeing the old
     * map until that entry is empty.
     */
    fun saveResources(filename: String, resources: HashMap<String, String>) {
        localStorageSource.write(context, filename, resources)
    }
}
