/*
 * Compresses a bitmap resource into a new byte-array resource using the stored format and quality.
 * The no-argument constructor uses JPEG at quality 100.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.Options;

public class BitmapCompressor implements Transformer {
  public final Bitmap.CompressFormat format;
  public final int quality;

  public BitmapCompressor() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapCompressor(Bitmap.CompressFormat format, int quality) {
    this.format = format;
    this.quality = quality;
  }

  @Override
  public Resource transform(Resource resource, Options options) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    ((Bitmap) resource.get()).compress(format, quality, stream);
    // Recycling comes after compress, so the bitmap is still readable while its bytes are written.
    resource.recycle();
    return new ByteArrayResource(stream.toByteArray());
  }
}
