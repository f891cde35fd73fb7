/*
 * Decodes a ByteBuffer by wrapping it as an ImageDecoder source and handing that source, the
 * target size and the options to its own BitmapImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A resource decoder that decodes {@link ByteBuffer ByteBuffers} through {@link ImageDecoder}.
 */
public final class ByteBufferBitmapDecoder implements ResourceDecoder {

  public final BitmapImageDecoder decoder = new BitmapImageDecoder();

  @Override
  public boolean handles(Object source, Options options) {
    // Because of the cast, a source that is not a ByteBuffer fails here with ClassCastException
    // instead of returning false.
    return handlesByteBuffer((ByteBuffer) source, options);
  }

  @Override
  public Resource decode(Object source, int width, int height, Options options)
      throws IOException {
    return decodeByteBuffer((ByteBuffer) source, width, height, options);
  }

  public Resource decodeByteBuffer(ByteBuffer buffer, int
          width, int height, Options options)
          throws IOException {

    ImageDecoder.Source source = ImageDecoder.createSource(buffer);

    return decoder.decodeSource(source, width, height, options);
  }

  /**
   * Accepts every buffer; the options are never consulted.
   */
  public boolean handlesByteBuffer(ByteBuffer source, Options options) {
    return true;
  }
}
