package unnamed

internal class ByteArrayOutput(bufferWithData: ByteArray) : BufferCursor() {
    /**
     * Returns a copy of only the written bytes, the first `position` of the buffer.
     */
    override val output: ByteArray
        get() = buffer.copyOf(position)

    /**
     * Starts after the given data, so writes append to it.
     */
    override var position = bufferWithData.size
        private set

    private var buffer: ByteArray = bufferWithData

    /**
     * An empty starting array grows to exactly 10 bytes here.
     */
    init {
        // Reserve room for at least 10 bytes up front.
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grow to the requested size, but at least double the current one.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    fun writeByte(byte: Byte) {
        ensureCapacity()
        buffer[position++] = byte
    }
}
