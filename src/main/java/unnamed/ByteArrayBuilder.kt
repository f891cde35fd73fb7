/*
 * Collects unsigned bytes in a growable buffer that starts with the given data. Writes append
 * after that data, and output returns a copy cut to the written length.
 */
package unnamed

class ByteArrayBuilder(bufferWithData: UByteArray) : PrimitiveArrayBuilder() {
    override var position: Int
        private set
    private var buffer: UByteArray
    override val output: UByteArray
        get() = toByteArray()

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to whichever is larger, the request or double the current size. For example, a
            // size of 10 asked for 11 becomes 20.
            val newCapacity = (requiredCapacity).coerceAtLeast(buffer.size * 2)
            buffer = buffer.copyOf(newCapacity)
        }
    }

    fun writeByte(byte: UByte) {
        ensureCapacity()
        buffer[position++] = byte
    }

    fun toByteArray(): UByteArray {
        // Cuts off the unused spare capacity past position.
        return buffer.copyOf(position)
    }

    init {
        // Starting at the data's length keeps the initial bytes, so writes go after them.
        position = bufferWithData.size
        this.buffer = bufferWithData
        ensureCapacity(10)
    }
}
