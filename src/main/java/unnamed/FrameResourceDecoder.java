/*
 * Adapts animated-image frame sources to the generic decoder interface. It casts each source and
 * wraps the frame it gets into a bitmap resource backed by the shared pool.
 */
package unnamed;

/**
 * Decodes the next frame of an animated image into a bitmap resource.
 */
public final class FrameResourceDecoder implements FrameSourceDecoder {
  public final BitmapReusePool pool;

  public FrameResourceDecoder(BitmapReusePool pool) {
    this.pool = pool;
  }

  @Override
  public boolean handles(Object source, DecodeOptions options) {
    // A source that is not AnimatedImageFrames throws ClassCastException here.
    return isSupported((AnimatedImageFrames) source, options);
  }

  @Override
  public DecodedResource decode(
      Object source, int width, int height, DecodeOptions options) {
    return decodeFrame((AnimatedImageFrames) source, width, height, options);
  }

  public DecodedResource decodeFrame(
      AnimatedImageFrames source, int width, int height, DecodeOptions options) {
    // Width, height and options are ignored, so the frame is wrapped at whatever size getNextFrame
    // returns.
    return FrameBitmapResource.of(source.getNextFrame(), pool);
  }

  public boolean isSupported(AnimatedImageFrames model, DecodeOptions options) {
    // Accepts every source and option set.
    return true;
  }
}
