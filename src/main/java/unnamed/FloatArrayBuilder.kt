/*
 * Collects floats in a growable array, starting after the given values, and returns a copy trimmed
 * to the written length.
 */
package unnamed

internal class FloatArrayBuilder(bufferWithData: FloatArray) : PrimitiveArrayBuilder<FloatArray>() {
    private var buffer: FloatArray = bufferWithData
    /**
     * Starting at the initial size keeps the passed-in values, so appends follow them.
     */
    override var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Growth at least doubles, e.g. size 10 needing 11 becomes 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    fun append(value: Float) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun build(): FloatArray {
        return buffer.copyOf(position)
    }
}
