/*
 * Chooses a localized string file name from urlMap for a locale and loads that file's strings
 * through ResourceManager. updateUrlMap replaces the map's contents. getStringResources first
 * tries the bare language key and then each handler in localeHandlerList in turn, stopping at the
 * first non-empty name. If the fetched resource is empty, ja-JP.json is loaded instead. INSTANCE
 * is lateinit, so init or a test hook must run before it is read.
 */
package com.valvilio.gap.ads.mission_core.resource

import androidx.annotation.VisibleForTesting
import com.valvilio.gap.ads.mission_remote.storage.ResourceManager
import unnamed.DebugLog
import java.util.Locale

class RewardStringResource(private val storageManager: ResourceManager) {

    val urlMap = mutableMapOf<String, String>()

    companion object {
        lateinit var INSTANCE: RewardStringResource
        internal fun init() {
            INSTANCE = RewardStringResource(ResourceManager.INSTANCE)
        }

        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        internal fun initForTest(mockStringResource: RewardStringResource) {
            INSTANCE = mockStringResource
        }

        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        internal fun initForTest(mockManager: ResourceManager) {
            INSTANCE = RewardStringResource(mockManager)
        }
    }

    // Lookups tried in order until one yields a non-empty file name
    private val localeHandlerList by lazy {
        listOf(::handleChineseLocale, ::handleExactLocale, ::matchLanguage, ::returnDefault)
    }

    private fun handleChineseLocale(locale: Locale): String? {

        // Chinese is resolved by script: "Hans" maps to zh-CN and "Hant" to zh-TW. Any other
        // script, or none, returns null so the next handler can try the country.
        if (locale.language == "zh") {
            val defaultZhLocale = when (locale.script) {
                "Hans" -> "zh-CN"
                "Hant" -> "zh-TW"
                else -> {
                    return null
                }
            }

            return urlMap[defaultZhLocale]
        }

        return null
    }

    internal fun handleExactLocale(locale: Locale):String?{
        // For example, a locale with language en and country US gives "en-US". A locale without a
        // country gives "en-".
        val key = "${locale.language}-${locale.country}"
        return urlMap[key]
    }

    private fun matchLanguage(locale: Locale): String? {
        var returnString: String? = null
        // This returns the first key, in insertion order (mutableMapOf keeps it), whose text
        // begins with the language code.
        for (key in urlMap.keys) {
            if (key.startsWith(locale.language)) {
                returnString = urlMap[key]
                break
            }
        }
        return returnString
    }

    private fun returnDefault(locale: Locale): String? {
        return urlMap["ja-JP"] //this is the default locale when nothing else matches
    }

    fun getStringResources(locale: Locale): HashMap<String, String> {

        // The bare language key, such as "ja", wins over every handler.
        var fileName: String? = urlMap[locale.language]
        try {
            var i = 0
            // If all four handlers return null or empty, i reaches 4 and indexing throws. The
            // exception is caught below, and fileName becomes empty when it is passed on.
            while (fileName.isNullOrEmpty()) {
                fileName = localeHandlerList[i](locale)
                i++
            }
        } catch (e: Exception) {
            DebugLog.logWarning("ResourceManager", "getStringResources failed", e)
        }
        val file = fileName ?: ""

        val fetchedResources = storageManager.fetchResource(file)

        // An empty fetch result falls back to the Japanese resources held by the storage manager.
        val strings = fetchedResources.ifEmpty {
            storageManager.getResources("ja-JP.json")
        }

        return strings
    }

    /**
     * Replaces the whole map rather than merging, so keys missing from the new map are dropped.
     */
    fun updateUrlMap(map: Map<String, String>) {
        urlMap.clear()
        urlMap.putAll(map)
    }
}
