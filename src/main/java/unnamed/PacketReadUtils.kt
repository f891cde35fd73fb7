/*
 * Copies exactly n readable bytes into dst and consumes them. It throws EOFException when fewer
 * than n bytes remain.
 */
package unnamed

import java.io.EOFException
import java.nio.ByteBuffer

fun BufferTarget.readBuffer(dst: ByteBuffer, n: Int) {
    val memory = memory
    val rp = readPosition

    if (writePosition - rp < n) {
        throw EOFException("Not enough bytes to read a buffer content of size $n.")
    }

    val oldLimit = dst.limit()
    try {
        // Caps dst at n bytes for the copy; the finally block restores the caller's limit even if
        // the copy throws.
        dst.limit(dst.position() + n)
        ByteBufferUtils.copyInto(memory, dst, rp)
    } finally {
        dst.limit(oldLimit)
    }

    discard(n)
}
