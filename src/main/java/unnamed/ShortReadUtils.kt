/*
 * Reads a Short from the head buffer when possible, otherwise across chunks.
 */
package unnamed

fun Input.readShort(): Short =
    if (headEndExclusive - headPosition > 2) {
        headMemory.loadShortAt(headPosition).also { headPosition += 2 }
    } else {
        readShortFromChunks(this)
    }

private fun readShortFromChunks(input: Input): Short {
    // Throws if two bytes aren't available.
    val head = input.prepareReadHead(2) ?: throwPrematureEndOfInput(2)
    return head.readShortFromSegment().also { input.releaseHead(head) }
}
