package unnamed

import android.graphics.Bitmap
import android.util.LruCache

/**
 * In-memory cache of the rich push images, keyed by template type and notification id.
 */
object ImageLoader {
    private val cache = object : LruCache<String, Bitmap>(8 * 1024 * 1024) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.allocationByteCount
    }

    /**
     * A null bitmap removes the entry.
     */
    fun putBitmap(key: String, bitmap: Bitmap?) {
        if (bitmap == null) cache.remove(key) else cache.put(key, bitmap)
    }

    fun getBitmap(key: String): Bitmap? = cache.get(key)

    fun remove(key: String) {
        cache.remove(key)
    }
}
