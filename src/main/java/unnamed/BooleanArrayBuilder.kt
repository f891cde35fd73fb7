package unnamed

import kotlin.ranges.coerceAtLeast

/**
 * Builder of [BooleanArray].
 */
public class BooleanArrayBuilder(
    bufferWithData: BooleanArray
) : PrimitiveArrayBuilder<BooleanArray>() {

    private var buffer: BooleanArray = bufferWithData

    override var position: Int = bufferWithData.size
        private set

    init {
        // Room for at least 10 values; position still starts at the incoming data's size.
        ensureCapacity(10)
    }

    /**
     * Copies only the first position values, dropping spare capacity.
     */
    override fun build() = buffer.copyOf(position)

    fun append(value: Boolean) {
        ensureCapacity()
        buffer[position++] = value
    }

    // Grows the buffer to at least double its size when it is too small
    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity)
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
    }
}
