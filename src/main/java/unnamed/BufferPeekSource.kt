/*
 * Reads ahead in an upstream buffered source without consuming it. Each read makes upstream buffer
 * at least one byte past the peek offset, then copies from that offset. A recorded head segment
 * and position reveal whether upstream was read in the meantime.
 */
package unnamed

import kotlin.math.min

internal class BufferPeekSource(private val upstream: BufferedSource) : Source {
    private val buffer: Buffer = upstream.buffer

    private var pos = 0L
    private var segment = buffer.head
    private var segmentPos = segment?.pos ?: -1
    private var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        check(
            segment == null || segment === buffer.head &&
                segmentPos == buffer.head!!.pos,
        ) {
            "Peek source is invalid because upstream source was used"
        }
        if (byteCount == 0L) return 0L
        // For example, after 10 peeked bytes upstream must hold 11, or else -1 ends the peek.
        if (!upstream.request(pos + 1)) return -1L

        if (segment == null && buffer.head != null) {
            segment = buffer.head
            segmentPos = buffer.head!!.pos
        }

        val toCopy = min(byteCount, buffer.size - pos)
        buffer.copyTo(sink, pos, toCopy)
        pos += toCopy
        return toCopy
    }

    override fun timeout(): Timeout = upstream.timeout()

    override fun close() {
        closed = true
    }
}
