/*
 * Wraps a stream and counts the bytes consumed through reads and skips, then compares that total
 * with a length given up front. Each read passes its result through onBytesRead, which adds
 * non-negative counts and checks for a shortfall at end of stream. The reading and skipping
 * methods are synchronized on the wrapper.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream implementation with expected length.
 * <p>
 * Throws an {@link IOException} when the stream ends before the expected number of bytes was read.
 * </p>
 */
public final class ExpectedLengthInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    public static InputStream wrap(InputStream inputStream, long contentLength) {
        return new ExpectedLengthInputStream(inputStream, contentLength);
    }

    /**
     * A negative count marks end of stream and is returned unchanged unless fewer bytes than
     * expected were counted. For example, with 100 expected and 60 read, a -1 throws. Reading past
     * the expected length raises nothing.
     */
    public final int onBytesRead(int bytesRead) throws IOException {
        if (bytesRead >= 0) {
            this.bytesRead += bytesRead;
        } else if ((expectedLength - this.bytesRead) > 0) {
            throw new IOException("Failed to read all expected data, expected: " + expectedLength
                    + ", but read: " + this.bytesRead);
        }

        return bytesRead;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports whichever is larger: the bytes still expected or what the wrapped stream
        // reports. For example, with 100 expected, 30 read and 8 reported by the inner stream, it
        // returns 70.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // The single-byte read returns a byte value or -1, so it is mapped to a count of 1 or -1
        // before counting.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        return onBytesRead(super.read(b, off, len));
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        long skipped = super.skip(n);
        // Skipped bytes count as consumed but bypass onBytesRead, so a skip never raises the
        // shortfall error.
        if (skipped > 0) {
            this.bytesRead += skipped;
        }
        return skipped;
    }
}
