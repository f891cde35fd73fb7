/*
 * Copies the remaining bytes of source into memory at the write position and advances it by that
 * count, throwing first if too few bytes remain before limit.
 */
package unnamed

import java.nio.ByteBuffer

fun BufferTarget.writeBuffer(source: ByteBuffer) {
    val size = source.remaining()
    val memory = this.memory
    val writePosition = this.writePosition

    val availableSize = (limit - writePosition)
    if (availableSize < size) {
        throw ChannelWriteException("buffer content", size, availableSize)
    }

    source.copyTo(memory, writePosition)
    advanceWritePosition(size)
}
