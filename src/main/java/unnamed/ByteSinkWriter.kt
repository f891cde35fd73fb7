package unnamed

import kotlin.math.min

/** Writes [to] bytes of [src], starting at index [from], claiming a new chunk whenever the current one is full. */
fun ByteSink.writeBytes(src: ByteArray, from: Int = 0, to: Int = src.size - from) {
  var currentOffset = from
  var out = claimChunk(1, null)

  try {
    // The to parameter is a byte count, not an end index. For example, 10 bytes with 4 free in the
    // chunk means 4 are written, then a new chunk is claimed.
    var remainingBytes = to
    while (true) {
      val writeSize = min(remainingBytes, out.limit - out.writePosition).toInt()
      out.copyFrom(src, currentOffset, writeSize)
      currentOffset += writeSize
      remainingBytes -= writeSize

      if (remainingBytes <= 0) {
        break
      }

      out = claimChunk(1, out)
    }
  } finally {
    // The last claimed chunk is committed on return and when an exception is thrown.
    commitChunk(out)
  }
}
