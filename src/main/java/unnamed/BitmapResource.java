package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A resource type wrapping an {@link Bitmap}.
 */
public class BitmapResource implements ri4, h22 {

    public final Bitmap bitmap;

    public final er bitmapPool;

    /**
     * Returns a new {@link BitmapResource} wrapping the given {@link Bitmap} if the Bitmap is non-null or null if
     * the given Bitmap is null.
     *
     * @param bitmap     A Bitmap.
     * @param bitmapPool A non-null bitmap pool.
     */
    public static BitmapResource of(Bitmap bitmap, er bitmapPool) {
        // Null input yields null instead of throwing, so callers of of() must check the result;
        // the constructor, by contrast, rejects a null bitmap or pool.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    public BitmapResource(Bitmap bitmap, er bitmapPool) {
        this.bitmap = ObjectUtils.requireNonNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = ObjectUtils.requireNonNull(bitmapPool, "BitmapPool must not be null");
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return BitmapUtils.getBitmapByteSize(bitmap);
    }

    @Override
    public void initialize() {
        // Asks Android to build the bitmap's drawing caches before the first draw.
        bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        bitmapPool.c(bitmap);
    }
}
