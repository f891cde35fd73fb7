package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A subclass of {@link FilterInputStream} that has a built-in limit.
 * Once the limit is reached, all the read/skip operations will return -1/0.
 * The limit is set by the {@link #mark} method and removed by the {@link #reset} method.
 */
public class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means that no limit is set
    public int limit;

    /**
     * Creates an input stream with no limit at all.
     *
     * @param in {@link InputStream} that should be used as the input stream
     */
    public LimitedInputStream(InputStream in) {
        super(in);
        limit = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 once the limit is used up, the limit itself when the request is larger, and
     * otherwise the request unchanged. For example, with limit 10 a request of 25 gives 10.
     */
    public final long clampToLimit(long required) {
        if (limit == 0) {
            return -1;
        } else if (limit != Integer.MIN_VALUE && required > limit) {
            return limit;
        } else {
            return required;
        }
    }

    @Override
    public int available() throws IOException {
        if (limit == Integer.MIN_VALUE) return super.available();
        return Math.min(limit, super.available());
    }

    /**
     * A length of -1 (end of stream) leaves the limit as it is. Without a limit, nothing is
     * counted.
     */
    public final void consumeLimit(long len) {
        if (limit != Integer.MIN_VALUE) {
            if (len != -1) {
                limit -= len;
            }
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) return -1;
        int result = super.read();
        consumeLimit(1);
        return result;
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        // The narrowed length goes to the wrapped stream, so a read never crosses the limit.
        len = (int) clampToLimit(len);
        if (len == -1) return -1;
        int result = super.read(b, off, len);
        consumeLimit(result);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        n = clampToLimit(n);
        // With the limit used up, skip reports 0 bytes rather than -1.
        if (n == -1) return 0;
        long result = super.skip(n);
        consumeLimit(result);
        return result;
    }
}
