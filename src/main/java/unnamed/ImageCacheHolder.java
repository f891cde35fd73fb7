/*
 * Lazily builds one shared disk cache in an image_cache folder under the directory given by
 * CloseUtils.cacheDirectory.
 */
package unnamed;

import android.content.Context;

import coil.disk.DiskCache;

import kotlin.io.FilesKt;

public final class ImageCacheHolder {
    public static final ImageCacheHolder INSTANCE = new ImageCacheHolder();
    public static DiskCache imageCache;

    /**
     * Synchronized so concurrent first calls build one cache; later calls return the stored cache
     * whatever context they pass.
     */
    public final synchronized DiskCache getImageCache(Context context) {
        DiskCache cache = imageCache;
        if (cache == null) {
            cache = new DiskCache.Builder().directory(FilesKt.resolve(CloseUtils.cacheDirectory(context), "image_cache")).build();
            imageCache = cache;
        }
        return cache;
    }
}
