/*
 * Decodes android.graphics.ImageDecoder sources into bitmaps wrapped as resources behind the
 * generic ResourceDecoder interface. handles and decode take a plain Object, cast it to
 * ImageDecoder.Source, and pass it to canDecodeSource and decodeSource. canDecodeSource accepts
 * every source. decodeSource passes the requested size and options to a header callback and wraps
 * the resulting bitmap together with the pool field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

/**
 * ResourceDecoder that decodes an {@link android.graphics.Bitmap} from an {@link
 * android.graphics.ImageDecoder.Source}.
 */
public final class BitmapImageDecoder implements ResourceDecoder<Object, Bitmap> {
  public final BitmapPool bitmapPool = new NoOpBitmapPool();

  @Override
  public boolean handles(Object source, Options options) {
    // A source that is not an ImageDecoder.Source throws ClassCastException here instead of making
    // handles return false.
    return canDecodeSource((ImageDecoder.Source) source, options);
  }

  @Override
  public Resource<Bitmap> decode(Object source, int width, int height, Options options)
      throws IOException {
    return decodeSource((ImageDecoder.Source) source, width, height, options);
  }

  public Resource<Bitmap> decodeSource(ImageDecoder.Source source, int width, int height,
                                Options options) throws IOException {
    // decodeBitmap calls the handler once the image header has been parsed, so that is where the
    // requested size and options can shape the output. The resulting bitmap's dimensions can
    // therefore differ from width x height.
    final Bitmap bitmap =
        ImageDecoder.decodeBitmap(source,
            new OnHeaderDecodedHandler(width, height, options));
    if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
      new StringBuilder().append("Decoded [").append(bitmap.getWidth()).append("x").append(bitmap.getHeight())
          .append("] for [").append(width).append("x").append(height).append("]");
    }

    return new BitmapResource(bitmap,
        bitmapPool);
  }

  public boolean canDecodeSource(ImageDecoder.Source source, Options options) {
    return true;
  }
}
