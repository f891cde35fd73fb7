package unnamed;

import android.content.Context;

import kotlin.io.FilesKt;

public final class ImageCacheHolder {
    public static final ImageCacheHolder INSTANCE = new ImageCacheHolder();
    public static ImageCache imageCache;

    /**
     * Synchronized so concurrent first calls build only one cache, placed in "image_cache" under
     * CloseUtils.cacheDirectory.
     */
    public final synchronized ImageCache getImageCache(Context context) {
        ImageCache cache = imageCache;
        if (cache == null) {
            cache = new ImageCache.ImageCacheBuilder().directory(FilesKt.resolve(CloseUtils.cacheDirectory(context), "image_cache")).build();
            imageCache = cache;
        }
        return cache;
    }
}
