/*
 * Accumulates UShort values in a growable buffer seeded with existing data; those elements count
 * as already written because position starts at their count.
 */
package unnamed

class ShortArrayBuilder(bufferWithData: UShortArray) : PrimitiveArrayBuilder<UShortArray, UShort>() {
    private var buffer: UShortArray = bufferWithData

    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun getOutput() = copyBuffer()

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Growth is at least twofold: a full 10-slot buffer asked for 11 becomes 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    fun writeShort(value: UShort) {
        ensureCapacity()
        buffer[position++] = value
    }

    fun copyBuffer(): UShortArray = buffer.copyOf(position)
}
