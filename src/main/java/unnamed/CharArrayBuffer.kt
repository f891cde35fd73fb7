/*
 * Wraps a char array as a CharSequence whose length truncate can shorten; substring, subSequence
 * and toString read only up to that length.
 */
package unnamed

import kotlin.text.concatToString

internal class CharArrayBuffer(internal val buffer: CharArray) : CharSequence {
    override var length: Int = buffer.size

    fun substring(start: Int, end: Int) = buffer.concatToString(
        start,
        minOf(end, length)
    )

    /**
     * The new length is capped at the array size, so truncate(100) on a 10-char buffer leaves
     * length 10.
     */
    fun truncate(size: Int) {
        length = minOf(buffer.size, size)
    }

    override fun get(index: Int): Char = buffer[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        buffer.concatToString(
            startIndex,
            minOf(endIndex, length)
        )

    override fun toString(): String = substring(0, length)
}
