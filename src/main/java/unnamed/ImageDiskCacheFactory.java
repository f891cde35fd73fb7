/*
 * Glide disk cache factory that places the cache in a subdirectory of the app cache directory,
 * named image_manager_disk_cache by default.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public final class ImageDiskCacheFactory extends DiskLruCacheFactory {
  public ImageDiskCacheFactory(final Context context) {
    // The default limit is 250 * 1024 * 1024 = 262,144,000 bytes.
    this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
  }

  public ImageDiskCacheFactory(final Context context, final long diskCacheSize) {
    this(context, "image_manager_disk_cache", diskCacheSize);
  }

  public ImageDiskCacheFactory(final Context context, final String diskCacheName,
      final long diskCacheSize) {
    super(new DiskLruCacheFactory.CacheDirectoryGetter() {
      @Override
      public File getCacheDirectory() {
        File cacheDirectory = context.getCacheDir();
        if (cacheDirectory == null) {
          // Without a cache directory, the cache factory receives a null directory.
          return null;
        }
        if (diskCacheName != null) {
          return new File(cacheDirectory, diskCacheName);
        }
        // A null name uses the cache directory itself.
        return cacheDirectory;
      }
    }, diskCacheSize);
  }
}
