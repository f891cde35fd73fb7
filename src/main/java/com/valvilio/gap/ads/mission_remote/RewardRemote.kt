/*
 * Initialises the preference and resource stores from a Context and fetches remote JSON through
 * RemoteResourceHolder's client, decoding it with Gson into the caller's type; transport failures
 * go to onError, decoding outcomes to f.
 */
package com.valvilio.gap.ads.mission_remote

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_remote.storage.PreferenceStore
import com.valvilio.gap.ads.mission_remote.storage.ResourceManager
import kotlin.jvm.JvmStatic
import unnamed.DebugLog

object RewardRemote {

    fun init(context: Context) {
        PreferenceStore.init(context)
        ResourceManager.init(context)
    }

    @JvmStatic
    inline fun <reified R> fetchResourceAsync(url: String, forceFetch: Boolean, crossinline f: ((R?) -> Unit), noinline onError: (Throwable) -> Unit) {
        RemoteResourceHolder.remoteResourceClient.fetchResource(url, forceFetch, { json ->
            val result = try {
                if (!json.isNullOrBlank()) {
                    // Reified R lets TypeToken keep generic arguments, so List<Foo> decodes as a
                    // list of Foo.
                    val type = object : TypeToken<R>() {}.type
                    Gson().fromJson<R>(json, type)
                } else null
            } catch (e: Exception) {
                // Bad JSON is logged and reported to f as null, not to onError.
                DebugLog.logError("RemoteResource", "Convert JSON [$json] to object failed", e)
                null
            }
            f.invoke(result)
        }, onError)
    }

    fun fetchResource(url: String): HashMap<String, String> {
        return ResourceManager.INSTANCE.fetchResource(url)
    }
}
