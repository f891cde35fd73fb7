/*
 * Implements er without keeping any bitmaps. getMaxSize reports zero, and d and e both allocate a
 * new Bitmap on each call. c recycles the given bitmap at once, and the remaining methods do
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class NoOpBitmapPool implements er {

    @Override
    public long getMaxSize() {
        return 0L;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {

    }

    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void c(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void b() {}

    @Override
    public void a(int level) {}

    @Override
    public Bitmap e(int width, int height, Bitmap.Config config) {
        return d(width, height, config);
    }
}
