/*
 * Tokenizes JSON read incrementally from a CharInput through a fixed char buffer, which the shared
 * lexer logic scans as a sliding window. Token methods first call ensureBuffered, which refills
 * the buffer once few unread chars remain. A refill moves the unread tail to the front, reads the
 * rest from the reader and resets currentPosition to 0, so indexes taken before a refill become
 * invalid. End of input truncates the buffer and sets threshold to -1 so that no further reads
 * happen.
 */
package unnamed

internal open class ReaderJsonLexer(
    val reader: CharInput,
    val buffer: CharArray
) : AbstractJsonLexer() {

    override val source: CharArrayBuffer = CharArrayBuffer(buffer)

    // The buffer is refilled once no more than this many unread chars remain; -1 stops further reads
    private var threshold = 128 // chars

    init {
        // Loads the first window before any token method runs.
        fillBuffer(0)
    }

    override fun consumeKeyOrNull(keyToMatch: String, ignoreCase: Boolean): String? {
        // ReaderJsonLexer cannot match strings
        return null
    }

    /**
     * Returns an in-range index unchanged. Otherwise it refills and returns 0, the new window
     * start, or -1 once input is exhausted, so callers must continue from the returned value.
     * Example: with length 100, index 100 triggers a refill and yields 0.
     */
    override fun ensureIndex(index: Int): Int {
        if (index < source.length) return index

        currentPosition = index
        ensureBuffered()
        return if (currentPosition == 0 && source.length != 0) {
            0
        } else {
            -1
        }
    }

    override fun skipWhitespace(): Int {
        var start = currentPosition
        while (true) {
            start = ensureIndex(start)
            if (start == -1) break

            val c = source[start]
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                start++
            } else {
                break
            }
        }

        return start.also { currentPosition = it }
    }

    override fun substring(startIndex: Int, endIndex: Int): String = source.substring(startIndex, endIndex)

    /**
     * Searches only the chars currently buffered and never refills, so -1 may just mean the char
     * lies past the window.
     */
    open fun indexOf(c: Char, startPos: Int): Int {
        for (i in startPos until source.length) {
            if (source[i] == c) return i
        }

        return -1
    }

    private fun fillBuffer(startPos: Int) {
        val buf = source.buffer
        if (startPos != 0) {
            // Moves the unread tail to the front: with length 100, position 90 and startPos 10,
            // chars 90 to 99 become 0 to 9 and reading resumes at 10.
            buf.copyInto(buf, 0, currentPosition, currentPosition + startPos)
        }

        val len = source.length
        var offset = startPos
        while (offset != len) {
            val rc = reader.read(buf, offset, len - offset)
            if (rc == -1) {
                // Shrinks the length so scanning stops at the last char actually read.
                source.truncate(offset)
                threshold = -1 // Signal to not read anymore
                break
            }

            offset += rc
        }

        // Always start with clear state
        currentPosition = 0
    }

    override fun appendEscaped(lastPosition: Int, current: Int) {
        escapedString.append(source.buffer, lastPosition, current - lastPosition)
    }

    override fun hasNextToken(): Boolean {
        ensureBuffered()
        var index = currentPosition
        while (true) {
            index = ensureIndex(index)
            if (index == -1) break

            val char = source[index]
            when {
                char == ' ' || char == '\n' || char == '\r' || char == '\t' -> {
                    index++
                    continue
                }
                else -> {
                    currentPosition = index
                    return isStartOfValue(char)
                }
            }
        }
        currentPosition = index
        return false
    }

    override fun consumeString(): String {
        expectChar('"')
        val startPosition = currentPosition
        val closingQuote = indexOf('"', startPosition)
        // There is no closing quote in the window, so the escaped-string path continues from the
        // first char after the opening quote.
        if (closingQuote == -1) {
            val index = ensureIndex(currentPosition)
            if (index == -1) fail(1)
            return consumeEscapedString(source, currentPosition, index)
        } else {
            // Any backslash before the quote switches to escape handling. Otherwise the raw slice
            // is returned and the quote is consumed.
            for (i in startPosition until closingQuote) {
                if (source[i] == '\\') return consumeEscapedString(
                    source,
                    currentPosition,
                    i
                )
            }
            currentPosition = closingQuote + 1
            return substring(startPosition, closingQuote)
        }
    }

    override fun nextTokenKind(): Byte {
        ensureBuffered()
        val source = source // Lookup before loop
        var index = currentPosition
        while (true) {
            val nextIndex = ensureIndex(index)
            if (nextIndex == -1) break

            val idx = nextIndex + 1
            // Results equal to 3 are skipped. Any other result consumes the char and is returned.
            val consumed = classify(source[nextIndex])
            if (consumed != 3.toByte()) {
                currentPosition = idx
                return consumed
            }
            index = idx
        }
        // When input runs out, the position becomes -1 and 10 is returned.
        currentPosition = -1
        return 10
    }

    override fun expectChar(expected: Char) {
        ensureBuffered()
        val source = source // Lookup before loop
        var index = currentPosition
        while (true) {
            val nextIndex = ensureIndex(index)
            if (nextIndex == -1) break

            val idx = nextIndex + 1
            val char = source[nextIndex]
            if (char == ' ' || char == '\n' || char == '\r' || char == '\t') {
                index = idx
                continue
            }

            // The char is consumed before comparing, so on a mismatch the position already points
            // past it.
            currentPosition = idx
            if (char == expected) return
            unexpectedChar(expected)
        }
        currentPosition = -1
        unexpectedChar(expected)
    }

    override fun ensureBuffered() {
        val current = currentPosition
        val available = source.length - current
        // Example: with threshold 128, length 1000 and position 900, 100 chars remain, so
        // fillBuffer(100) keeps them and refills the rest. With threshold -1 this always returns
        // early.
        if (available > threshold) return
        fillBuffer(available)
    }
}
