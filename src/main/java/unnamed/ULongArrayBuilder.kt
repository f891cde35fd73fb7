/*
 * Growable ULongArray builder. Position starts at the wrapped array's size, and append writes at
 * position. Both a and copyBuffer return a copy trimmed to position.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
internal class ULongArrayBuilder(
  bufferWithData: ULongArray,
) : PrimitiveArrayBuilder<ULongArray>() {
  private var buffer: ULongArray = bufferWithData
  override var position: Int = bufferWithData.size
    private set

  init {
    ensureCapacity(10)
  }

  override fun a(): ULongArray = copyBuffer()

  override fun ensureCapacity(requiredCapacity: Int) {
    if (buffer.size < requiredCapacity) {
      // Grows to the larger of the request and double the size, e.g. 10 needing 11 becomes 20.
      buffer = buffer.copyOf(newSize = maxOf(requiredCapacity, buffer.size * 2))
    }
  }

  fun append(value: ULong) {
    ensureCapacity()
    buffer[position++] = value
  }

  fun copyBuffer(): ULongArray = buffer.copyOf(newSize = position)
}
