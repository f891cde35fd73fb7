/*
 * Contract for a string-keyed bitmap cache with get, set, size and a hit count.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
   int hitCount();

   Bitmap get(String key);

   void set(String key, Bitmap bitmap);

   int size();
}
