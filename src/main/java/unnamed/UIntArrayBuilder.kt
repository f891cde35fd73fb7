/*
 * Growable UInt buffer that starts writing after the supplied data, appends at position and
 * returns a copy trimmed to position as its output.
 */
package unnamed

internal class UIntArrayBuilder(bufferWithData: UIntArray) : BufferCursor() {

    private var data: UIntArray = bufferWithData
    private var position = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    fun append(value: UInt) {
        ensureCapacity()
        data[position++] = value
    }

    override val output: Any
        get() = copyData()

    fun copyData(): UIntArray = data.copyOf(position)

    override fun getPosition(): Int = position

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Grows to at least double the size: a 10-slot array that needs 11 becomes 20, so
            // appends stay amortized constant time.
            data = data.copyOf(newSize = maxOf(requiredCapacity, data.size * 2))
        }
    }
}
