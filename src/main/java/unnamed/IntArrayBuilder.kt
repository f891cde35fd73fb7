/*
 * Growable Int array that starts from given data, appends after it and returns a copy trimmed to
 * the used length.
 */
package unnamed

internal class IntArrayBuilder(bufferWithData: IntArray) : PrimitiveArrayBuilder() {
    private var buffer: IntArray = bufferWithData
    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Grows to the larger of the request and double the size: size 10 asked for 11 becomes
            // 20.
            buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
        }
    }

    fun append(element: Int) {
        ensureCapacity()
        buffer[position++] = element
    }

    override fun build(): IntArray = buffer.copyOf(position)
}
