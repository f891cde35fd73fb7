/*
 * Collects Long values in an array seeded with the given data and grows it as needed; output
 * copies just the first size entries.
 */
package unnamed

internal class LongArrayBuilder(bufferWithData: LongArray) : BufferCursor() {
    private var data: LongArray = bufferWithData
    private var size: Int
    fun append(i: Long) {
        ensureExtraCapacity()
        data[size++] = i
    }

    override val output: LongArray
        get() = data.copyOf(position)
    override fun ensureExtraCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Grows to the larger of the request and double the current length, so a length of 3
            // asked for 10 becomes 10.
            data = data.copyOf(requiredCapacity.coerceAtLeast(data.size * 2))
        }
    }

    override val position: Int
        get() = size

    init {
        size = bufferWithData.size
        // initial capacity
        ensureExtraCapacity(10)
    }
}
