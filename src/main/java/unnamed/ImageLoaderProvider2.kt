/*
 * Builds a Coil image loader with both a memory cache and a disk cache, each capped by the same
 * size constant.
 */
package unnamed

import android.content.Context
import coil.ImageLoader
import coil.memory.MemoryCache

object ImageLoaderProvider2 {

    fun createImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
                .l(CacheMode.DISABLED)
                .memoryCache {
                    MemoryCache.Builder(context)
                            .b(AppConstants.IMAGE_CACHE_SIZE)
                            .build()
                }
                .diskCache {
                    // The disk cache lives in the image_cache folder under the app's cache
                    // directory, so it persists between launches.
                    ImageCache.ImageCacheBuilder()
                            .directory(context.cacheDir.resolve("image_cache"))
                            .maxSizeBytes(AppConstants.IMAGE_CACHE_SIZE)
                            .build()
                }
                .build()
    }
}
