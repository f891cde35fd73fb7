package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream and reports a large available() count until the wrapped stream reaches its end,
 * after which available() returns 0.
 */
public final class EofTrackingInputStream extends InputStream {
  public final InputStream wrapped;
  public int remainingBytes;

  public EofTrackingInputStream(InputStream wrapped) {
    this.wrapped = wrapped;
    // 1 << 30 is 1,073,741,824, the count reported until the end is seen.
    remainingBytes = 1 << 30;
  }

  /**
   * A -1 from any read overload sets available() to 0 for good, and it never rises again.
   */
  public final int trackEof(int result) {
    if (result == -1) {
      remainingBytes = 0;
    }
    return result;
  }

  // InputStream overrides.

  @Override public int available() {
    return remainingBytes;
  }

  @Override public void close() throws IOException {
    wrapped.close();
  }

  @Override public int read() throws IOException {
    return trackEof(wrapped.read());
  }

  @Override public long skip(long byteCount) throws IOException {
    // Skipping does not pass through trackEof, so reaching the end this way leaves available()
    // unchanged.
    return wrapped.skip(byteCount);
  }

  @Override public int read(byte[] b) throws IOException {
    return trackEof(wrapped.read(b));
  }

  @Override public int read(byte[] b, int off, int len) throws IOException {
    return trackEof(wrapped.read(b, off, len));
  }
}
