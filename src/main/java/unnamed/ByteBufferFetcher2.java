package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

/** A DataRewinder that rewinds a {@link ByteBuffer} to its start. */
public class ByteBufferFetcher2 implements DataRewinder<ByteBuffer> {

  public final ByteBuffer buffer;

  public ByteBufferFetcher2(final ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * The rewinder owns nothing, so there is nothing to release.
   */
  @Override
  public void cleanup() {
    // Do nothing
  }

  /**
   * Only the position is reset, so limit and contents stay as they are, and every call returns the
   * same buffer instance.
   */
  @Override
  public ByteBuffer rewindAndGet() {
    buffer.position(0);
    return buffer;
  }

  /**
   * Factory for rewinders of {@link ByteBuffer}s.
   */
  public static class ByteBufferFetcherFactory implements DataRewinder.Factory<ByteBuffer> {
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer buffer) {
      return new ByteBufferFetcher2(buffer);
    }

    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }

}
