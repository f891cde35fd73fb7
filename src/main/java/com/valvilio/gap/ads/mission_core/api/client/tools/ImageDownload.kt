package com.valvilio.gap.ads.mission_core.api.client.tools

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DebugLog
import java.net.URL

object ImageDownload {
    /**
     * Downloads off the main thread and returns null when the image can't be had.
     */
    suspend fun getDrawableMainSafe(resources: Resources, url: String): Drawable? = withContext(Dispatchers.IO) {
        try {
            URL(url).openStream().use { stream ->
                BitmapFactory.decodeStream(stream)?.let { BitmapDrawable(resources, it) }
            }
        } catch (e: Exception) {
            DebugLog.logWarning("ImageDownload", "Download [$url] failed", e)
            null
        }
    }
}
