/*
 * Adapts a blocking InputStream to a Source by reading straight into the sink's tail segment,
 * checking the timeout policy before each read and returning -1 at end of stream.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

open class InputStreamSource(
  private val input: InputStream,
  private val timeoutPolicy: Timeout
) : Source {
  override fun read(sink: Buffer, byteCount: Long): Long {
    // A zero-byte request returns 0 before the negative-count check or any timeout check runs.
    if (byteCount == 0L) return 0L
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

    try {
      timeoutPolicy.throwIfReached()
      val tail = sink.writableSegment(1)
      // Copies no more than the tail segment's free space: a request for 100 bytes when 40 bytes
      // are free reads at most 40, so callers may get fewer bytes than they asked for.
      val maxToCopy = minOf(byteCount, Segment.SIZE - tail.limit).toInt()
      val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
      if (bytesRead == -1) {
        if (tail.pos == tail.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1L
      }
      // Both the segment limit and the sink size grow by the same count, keeping the buffer's
      // total consistent with its segments.
      tail.limit += bytesRead
      sink.size += bytesRead
      return bytesRead.toLong()
    } catch (assertionError: AssertionError) {
      // Only this socket-related assertion becomes an IOException; any other AssertionError is
      // rethrown unchanged.
      if (assertionError.isAndroidGetsocketError) throw IOException(assertionError)
      throw assertionError
    }
  }

  override fun close() = input.close()

  override fun timeout() = timeoutPolicy

  override fun toString() = "source($input)"
}
