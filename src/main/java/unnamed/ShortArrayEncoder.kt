/*
 * Growable short buffer. Writes append at position, which starts after the initial data, and
 * getOutput copies out exactly the written prefix.
 */
package unnamed

class ShortArrayEncoder(bufferWithData: ShortArray) :
    BufferCursor() {

    private var buffer: ShortArray = bufferWithData

    override var position: Int = bufferWithData.size
        private set

    init {
        // An empty starting array still gets room for ten values.
        ensureCapacity(10)
    }

    override fun ensureCapacity(value: Int) {
        if (buffer.size < value) {
            // Growth at least doubles: size 10 needing 11 becomes 20, while needing 25 becomes
            // exactly 25.
            val newSize: Int = if (value < buffer.size * 2) {
                buffer.size * 2
            } else {
                value
            }
            val tmp = ShortArray(newSize)
            buffer = buffer.copyInto(tmp, 0, 0, buffer.size)
        }
    }

    fun writeShort(value: Short) {
        ensureCapacity()
        buffer[position] = value
        position += 1
    }

    /**
     * Returns a new array sized to position, so spare capacity never leaks out.
     */
    override fun getOutput(): ShortArray {
        val array = ShortArray(position)
        return buffer.copyInto(array, 0, 0, position)
    }
}
