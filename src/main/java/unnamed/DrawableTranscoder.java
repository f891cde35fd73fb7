/*
 * Chooses a transcoder by the decoded drawable's concrete type. A bitmap drawable's bitmap goes
 * through gr.a with the bitmap pool and then to the bitmap transcoder. An ao1 drawable goes to the
 * GIF transcoder as is. Any other drawable yields null.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTranscoder implements ij4 {
  public final er bitmapPool;

  public final ij4 bitmapTranscoder;
  public final ij4 gifTranscoder;

  public DrawableTranscoder(er bitmapPool,
                            ij4 bitmapTranscoder,
                            ij4 gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  public static ri4 identity(ri4 resource) {
    return resource;
  }

  @Override
  public ri4 a(ri4 toTranscode, oi3 options) {
    Drawable drawable = (Drawable) toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      return bitmapTranscoder.a(gr.a(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    }
    if (drawable instanceof ao1) {
      return gifTranscoder.a(identity(toTranscode), options);
    }
    // Null means neither transcoder handles this drawable type.
    return null;
  }
}
