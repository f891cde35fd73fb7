package unnamed

import unnamed.Buffer.UnsafeCursor

internal val HEX_DIGIT_BYTES = "0123456789abcdef".encodeToBytes()

/**
 * Attaches [unsafeCursor] to this buffer with read-write access.
 *
 * Throws [IllegalStateException] if the cursor is already attached to a buffer.
 */
internal fun Buffer.attachUnsafeCursor(unsafeCursor: UnsafeCursor): UnsafeCursor {
    val result = unsafeCursor.initUnsafeCursor()
    // A cursor serves one buffer at a time, so it must be detached before reuse.
    check(result.buffer == null) { "already attached to a buffer" }
    result.buffer = this
    result.readWrite = true
    return result
}

/**
 * Returns true if the bytes starting at [offset] in [segment] equal [bytes] from [byteOffset]
 * until [limit]. The range may span multiple segments.
 */
internal fun rangeEquals(
    segment: Segment,
    offset: Int,
    bytes: ByteArray,
    byteOffset: Int,
    limit: Int
): Boolean {
    var currentSegment = segment
    var currentOffset = offset
    var currentLimit = currentSegment.limit
    var currentBytes = currentSegment.data
    var currentByteOffset = byteOffset
    var currentByteLimit = limit
    while (currentByteOffset < currentByteLimit) {
        if (currentOffset == currentLimit) {
            // Callers must ensure limit - byteOffset bytes follow offset; the loop never checks
            // the buffer size.
            currentSegment = currentSegment.next!!
            currentBytes = currentSegment.data
            currentOffset = currentSegment.pos
            currentLimit = currentSegment.limit
        }
        if (currentBytes[currentOffset] != bytes[currentByteOffset]) return false
        currentOffset++
        currentByteOffset++
    }
    return true
}

/**
 * Walks the trie of [options] over the bytes at the head of this buffer without consuming them.
 *
 * Returns the index of the matching option, or the longest matching prefix option, or -1 if
 * nothing matches. If [selectTruncated] is true, returns -2 when the buffer ends before the
 * trie does.
 */
internal fun Buffer.performEquals(
    options: Options,
    selectTruncated: Boolean = false
): Int {
    // An empty buffer counts as truncated whenever selectTruncated is set.
    val head = head ?: return if (selectTruncated) -2 else -1
    var s: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit
    val currentTrie = options.trie
    var trieOffset = 0
    var prefixIndex = -1
    navigate@ while (true) {
        // Each trie node starts with an op count, then the option index ending here, or -1.
        val trieOpCount = currentTrie[trieOffset]
        val terminalIndex = currentTrie[trieOffset + 1]
        trieOffset += 2
        // The latest match is kept so a later mismatch can fall back to it.
        if (terminalIndex != -1) {
            prefixIndex = terminalIndex
        }
        if (s == null) break
        val nextStep: Int
        var nextPos: Int
        if (trieOpCount < 0) {
            // Scan: every byte of the run has to match.
            val trieLimit = trieOffset + trieOpCount * -1
            while (true) {
                nextPos = pos + 1
                val byteAdvance = data[pos].toInt() and 0xff
                val nextTrieOffset = trieOffset + 1
                if (byteAdvance != currentTrie[trieOffset]) {
                    return prefixIndex
                }
                val trieMatched = nextTrieOffset == trieLimit
                if (nextPos == limit) {
                    s = s!!.next!!
                    nextPos = s.pos
                    data = s.data
                    limit = s.limit
                    // Segments form a ring, so coming back to head means the buffer is exhausted.
                    if (s === head) {
                        // The buffer ended mid-run, so the result is a truncation.
                        if (!trieMatched) break@navigate
                        // The run finished exactly at the buffer end, so the walk stops after this
                        // step.
                        s = null
                    }
                }
                if (trieMatched) {
                    nextStep = currentTrie[nextTrieOffset]
                    break
                }
                pos = nextPos
                trieOffset = nextTrieOffset
            }
        } else {
            // Select: a single byte picks one of the choices.
            nextPos = pos + 1
            val byteAdvance = data[pos].toInt() and 0xff
            val trieLimit = trieOffset + trieOpCount
            while (true) {
                if (trieOffset == trieLimit) {
                    return prefixIndex
                }
                if (byteAdvance == currentTrie[trieOffset]) {
                    // The next-step entries follow the choice bytes, trieOpCount entries further
                    // on.
                    nextStep = currentTrie[trieOffset + trieOpCount]
                    if (nextPos == limit) {
                        s = s!!.next!!
                        nextPos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }
                trieOffset++
            }
        }
        // A non-negative step is an option index; a negative one is the negated offset of the next
        // node.
        if (nextStep >= 0) return nextStep
        trieOffset = -nextStep
        pos = nextPos
    }
    // The buffer ran out before the trie did.
    if (selectTruncated) return -2
    return prefixIndex
}

/** Returns the selected utf8 line up to [newline] */
internal fun Buffer.readUtf8Line(newline: Long): String {
    // The newline > 0 check avoids reading index -1 when the line is empty.
    return if (newline > 0 && this.getByte(newline - 1) == '\r'.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = this.readUtf8(newline - 1)
        this.skip(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = this.readUtf8(newline)
        this.skip(1L) // Skip the '\n'.
        result
    }
}
