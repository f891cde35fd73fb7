/*
 * Parses a JSON string into an AppLinkUrlResponse and hands the result, which may be null, to the
 * wrapped callback.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_core.api.model.AppLinkUrlResponse
import unnamed.DebugLog

internal class RemoteResourceCallback(
    private val callback: (AppLinkUrlResponse?) -> Unit
) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        val response: AppLinkUrlResponse? = try {
            // Null, empty or whitespace-only input skips parsing and yields null.
            if (p1.isNullOrBlank()) {
                null
            } else {
                val type = object :
                    TypeToken<AppLinkUrlResponse>() {}.type
                Gson().fromJson<AppLinkUrlResponse>(p1, type)
            }
        } catch (e: Exception) {
            // Parse failures are logged and turned into null, so callback still runs.
            DebugLog.logError(
                "RemoteResource", "Convert JSON [$p1] to object failed", e
            )
            null
        }

        // This call sits outside the try, so an exception thrown by callback is not caught or
        // logged here.
        callback.invoke(response)
    }

}
