package unnamed

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlin.math.max

/**
 * Decode the rest of the [input] into a String.
 */
fun CharsetDecoder.decodeToString(input: Input, maxChars: Int = Int.MAX_VALUE): String {
    // Caps the buffer hint at maxChars. Non-ByteString inputs estimate at least 16, so 3 remaining
    // bytes still reserve 16 chars.
    val estimate = minOf(maxChars.toLong(), input.estimateRemaining()).toInt()
    val string = buildString(estimate) { CharsetUtils.decodeInto(this@decodeToString, input, this, maxChars) }
    return string
}

/**
 * Encode the characters of [input] from [start] to [end] into a new [ByteString].
 */
fun CharsetEncoder.encodeToPacket(input: CharSequence, start: Int = 0, end: Int = input.length): ByteString {
    // On failure the partly built packet is released before the error propagates. On success
    // build() hands the bytes over.
    return PacketBuilder().let {
        try {
            encodeChunk(it, input, start, end)
            it.build()
        } catch (t: Throwable) {
            it.release()
            throw t
        }
    }
}

/**
 * Write remaining bytes from the encoder's internal buffers into the given [destination]
 * and return the number of bytes written.
 */
fun CharsetEncoder.flushEncoder(destination: ByteSink): Int {
    var chunk = destination.obtainWriteChunk(minSize = 1, current = null)
    var pending = 1
    var produced = 0
    try {
        while (true) {
            val before = chunk.limit - chunk.writePosition
            val flushed = CharsetUtils.tryFlushChunk(this, chunk)
            // A successful flush sets pending to 0 and ends the loop. Otherwise another chunk of
            // at least one byte is requested.
            pending = if (flushed) 0 else pending + 1
            produced += before - (chunk.limit - chunk.writePosition)

            if (pending <= 0) break
            chunk = destination.obtainWriteChunk(minSize = 1, current = chunk)
        }
    } finally {
        // The last chunk is committed even when flushing throws.
        destination.commitChunk(chunk)
    }

    return produced
}

/**
 * Encode a range of characters from the given char sequence and write the encoded bytes to the specified [destination].
 */
fun CharsetEncoder.encodeChunk(destination: ByteSink, input: CharSequence, start: Int, end: Int): Int {
    if (start >= end) return 0

    var position = start
    var current = destination.obtainWriteChunk(1, null)
    var pending = 1
    var encoded = 0

    try {
        while (true) {
            val chunk = current
            val beforeSize = current.limit - current.writePosition
            val result = CharsetUtils.encodeIntoChunk(this, input, position, end, chunk)
            // check throws IllegalStateException on a negative count instead of moving position
            // backwards.
            check(result >= 0)
            val charsEncoded = result

            position += charsEncoded
            encoded = encoded + (beforeSize - (current.limit - current.writePosition))
            // Zero progress with input left asks for at least 8 bytes, giving a multi-byte
            // sequence that did not fit room in the next chunk.
            pending = if (position >= end) 0 else if (charsEncoded == 0) 8 else 1
            if (pending <= 0) break
            val atLeastPendingBytes = pending
            current = destination.obtainWriteChunk(atLeastPendingBytes, chunk)
        }
    } finally {
        destination.commitChunk(current)
    }

    // The encoder flush runs after the chunk loop, so bytes it held back are counted in the
    // returned total.
    encoded = encoded + this@encodeChunk.flushEncoder(destination)
    return encoded

}

/**
 * Estimate the number of remaining bytes of this input.
 */
fun Input.estimateRemaining(): Long {
    return when (this) {
        is ByteString -> this.remaining
        else -> max(this.remaining, 16L)
    }
}
