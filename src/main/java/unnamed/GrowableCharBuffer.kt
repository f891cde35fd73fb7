/*
 * Accumulates chars in an array that at least doubles when it grows, starting from the given
 * contents with the position at their end. getOutput returns a copy trimmed to the position.
 */
package unnamed

internal class GrowableCharBuffer(bufferWithData: CharArray) : PrimitiveArrayBuilder() {

    private var buffer = bufferWithData
    override var position = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    // position manipulation

    override fun ensureCapacity(requiredCapacity: Int) {
        // Example: a size of 10 needing 11 grows to 20, while needing 25 grows to 25.
        if (buffer.size < requiredCapacity) {
            this.buffer = buffer.copyOf(
                newSize = maxOf(
                    a = requiredCapacity,
                    b = buffer.size * 2
                )
            )
        }
    }

    fun append(char: Char) {
        ensureCapacity()
        buffer[position++] = char
    }

    override fun getOutput(): CharArray = buffer.copyOf(position)
}
