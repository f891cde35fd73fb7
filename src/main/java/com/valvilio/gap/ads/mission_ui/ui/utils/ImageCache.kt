package com.valvilio.gap.ads.mission_ui.ui.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.collection.LruCache

class ImageCache {
    /**
     * Without a sizeOf override each entry counts as one, so this caps the number of entries.
     */
    private val cache = LruCache<String, Bitmap>(1024 * 1024 * 4)

    fun getDrawable(resources: Resources, key: String): Drawable? {
        return if (cache.get(key) != null) {
            BitmapDrawable(resources, cache.get(key))
        } else {
            null
        }
    }

    fun setImage(key: String, value: Drawable) {
        // Non-BitmapDrawable values throw ClassCastException.
        cache.put(key, (value as BitmapDrawable).bitmap)
    }
}
