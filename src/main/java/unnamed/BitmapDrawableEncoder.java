/*
 * Passes encode-strategy requests straight to the wrapped encoder and, for encoding, rewraps the
 * drawable's bitmap as a BitmapResource tied to the given pool.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import java.io.File;

/**
 * Encodes {@link BitmapDrawable} resources by handing their {@code Bitmap}s
 * to a wrapped encoder.
 */
public class BitmapDrawableEncoder implements RequestFactory {
    public final BitmapPool bitmapPool;
    public final RequestFactory encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, RequestFactory encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public EncodeStrategy create(Options options) {
        return encoder.create(options);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // data must be a Resource whose get() returns a BitmapDrawable; anything else fails with
        // ClassCastException.
        return encodeBitmap((Resource) data, file, options);
    }

    public boolean encodeBitmap(Resource resource, File file,
                                Options options) {
        BitmapDrawable drawable = (BitmapDrawable) resource.get();
        // A new BitmapResource wraps the drawable's own Bitmap with bitmapPool, and the wrapped
        // encoder's boolean result is returned unchanged.
        return encoder.encode(
          new BitmapResource(drawable.getBitmap(), bitmapPool), file, options);
    }
}
