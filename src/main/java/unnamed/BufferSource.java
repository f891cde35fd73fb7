/*
 * Closeable source interface whose read fills an okio Buffer and which also exposes an okio
 * Timeout.
 */
package unnamed;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface BufferSource extends Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
