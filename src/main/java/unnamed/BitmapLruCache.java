/*
 * Keeps bitmaps in memory under string keys, evicting the least recently used when their total
 * byte size passes a limit. Each bitmap is wrapped with its byte count so the LruCache measures
 * entries in bytes rather than by count. The Context constructor derives the limit from Picasso's
 * memory-size helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.squareup.picasso.Utils;

public final class BitmapLruCache implements BitmapCache {
    public final LruCache<String, CacheEntry> cache;

    public BitmapLruCache(Context context) {
        this(Utils.calculateMemoryCacheSize(context));
    }

    public BitmapLruCache(int maxByteCount) {
        cache = new LruCache<String, CacheEntry>(maxByteCount) {
            // Makes the LruCache budget a byte total, so size() reports bytes in use rather than
            // an entry count.
            @Override public int sizeOf(String key, CacheEntry value) {
                return value.byteSize;
            }
        };
    }

    @Override public int hitCount() {
        return cache.maxSize();
    }

    @Override public Bitmap get(String key) {
        CacheEntry cacheEntry = cache.get(key);
        return cacheEntry != null ? cacheEntry.bitmap : null;
    }

    @Override public void set(@NonNull String key, @NonNull Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }

        int byteCount = Utils.getBitmapBytes(bitmap);
        // A bitmap larger than the value hitCount returns, the cache's maxSize, is not stored, and
        // any older entry under the same key is dropped so get no longer returns it.
        if (byteCount > hitCount()) {
            cache.remove(key);
            return;
        }

        cache.put(key, new CacheEntry(bitmap, byteCount));
    }

    @Override public int size() {
        return cache.size();
    }

    public static final class CacheEntry {
        public final Bitmap bitmap;
        public final int byteSize;

        public CacheEntry(Bitmap bitmap, int byteSize) {
            this.bitmap = bitmap;
            this.byteSize = byteSize;
        }
    }
}
