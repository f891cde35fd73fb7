package unnamed

import java.nio.ByteBuffer

/**
 * An empty [ByteBuffer] singleton to avoid its creation
 */
internal val emptyByteBuffer: ByteBuffer = ByteBuffer.allocate(0)

/**
 * An empty [BufferCapacity] singleton to avoid its creation
 */
internal val emptyCapacity = BufferCapacity(0)
