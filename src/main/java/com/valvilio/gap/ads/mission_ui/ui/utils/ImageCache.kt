/*
 * Holds decoded bitmaps in memory under string keys. The total is capped at 4 MiB of bitmap bytes,
 * and the least recently used entries are evicted first. Stored bitmaps are handed back wrapped in
 * a new BitmapDrawable.
 */
package com.valvilio.gap.ads.mission_ui.ui.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.collection.LruCache

class ImageCache {
    /**
     * Each entry counts as its bitmap's byte size, so this caps the total bytes held.
     */
    private val cache = object : LruCache<String, Bitmap>(1024 * 1024 * 4) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    fun getDrawable(resources: Resources, key: String): Drawable? {
        return if (cache.get(key) != null) {
            BitmapDrawable(resources, cache.get(key))
        } else {
            null
        }
    }

    fun setImage(key: String, value: Drawable) {
        // Only BitmapDrawable values are accepted; any other Drawable makes this cast throw
        // ClassCastException.
        cache.put(key, (value as BitmapDrawable).bitmap)
    }
}
