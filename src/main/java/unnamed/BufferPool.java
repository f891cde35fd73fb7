/*
 * Hands out ByteBuffers of a requested size and takes them back.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferPool {
    ByteBuffer acquire(int i);

    void release(ByteBuffer byteBuffer);
}
