/*
 * An LRU cache keyed by an object plus a width and height. Keys come from a shared pool: get
 * borrows one for the lookup and returns it at once, put leaves its key in the cache, and eviction
 * sends that key back to the pool.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import java.util.Queue;

public class SizedKeyCache {

	public final LruCache cache;

	public SizedKeyCache(long maxSize) {
		this.cache = new LruCache(maxSize) {
			public void onItemEvicted(Object key, Object item) {
				recycleEvicted((CacheKey) key, item);
			}

			public void recycleEvicted(CacheKey key, Object value) {
         key.recycle();
      }
   };
	}

	public Object get(Object key, int width, int height) {
      CacheKey cacheKey = CacheKey.obtain(key, width, height);
      Object cache = this.cache.get(cacheKey);
      // The lookup key is recycled right away, because the cache holds its own keys from put.
      cacheKey.recycle();
      return cache;
	}

	public void put(Object key, int width, int height, Object value) {
      CacheKey cacheKey = CacheKey.obtain(key, width, height);
      // From here the cache owns the key, which is recycled only when its entry is evicted.
      cache.put(cacheKey, value);
	}

	public static final class CacheKey {

		public static final Queue KEY_POOL = Util.createQueue(0);

      public int height;
      public Object key;
      public int width;

		public static CacheKey obtain(Object key, int width, int height) {
         CacheKey cacheKey;
         // Every CacheKey shares one pool, so polls and offers lock on it.
         synchronized (KEY_POOL) {
            cacheKey = (CacheKey) KEY_POOL.poll();
         }
         if (cacheKey == null)
            cacheKey = new CacheKey();
         cacheKey.init(key, width, height);
         return cacheKey;
		}

      public final void init(Object key, int width, int height) {
         this.key = key;
         this.width = width;
         this.height = height;
      }

		public void recycle() {
         synchronized (KEY_POOL) {
            KEY_POOL.offer(this);
         }
		}

		public boolean equals(Object other) {
         if (other instanceof CacheKey) {
            final CacheKey cacheKey = (CacheKey) other;
            return width == cacheKey.width && height == cacheKey.height && key.equals(cacheKey.key);
         }
         return false;
      }

		public int hashCode() {
         int result = height;
         result = 31 * result + width;
         // For example, height 2, width 3 and a key hash of 5 give (2*31+3)*31+5 = 2020.
         result = result * 31 + key.hashCode();
         return result;
		}
	}
}
