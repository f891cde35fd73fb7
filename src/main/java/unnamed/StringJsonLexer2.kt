/*
 * Lexes JSON from a string and also skips comments. Every token method calls skipWhitespace first,
 * which passes over spaces, tabs, CR, LF, block comments and line comments. currentPosition is the
 * shared cursor, and -1 or any position at or past the end counts as end of input.
 */
package unnamed

internal class StringJsonLexer2(source: String) : StringJsonLexer(source) {

    override fun peekNextToken(): Byte {
        val source = source
        val positionSnapshot = skipWhitespace()
        // consumeExpected sets the position to -1 when input has run out.
        if (positionSnapshot >= source.length || positionSnapshot == -1) {
            return TC_EOF
        }
        // The skipped position is stored, but the character itself is not consumed, unlike in
        // nextToken.
        currentPosition = positionSnapshot
        return source[currentPosition].charToTokenClass2()
    }

    override fun skipWhitespace(): Int {
        var current = currentPosition
        // Skip all control symbols and whitespace
        if (current == -1) return current
        val source = source
        while (current < source.length) {
            val ch = source[current]
            if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                ++current
            } else if (ch == '/') {
                // A lone '/' as the last character is left for the caller to read as a token.
                if (current + 1 >= source.length) break
                val sub = source[current + 1]
                if (sub == '*') {
                        current = source.indexOf("*/", startIndex = current + 2)
                        if (current == -1) {
                            currentPosition = source.length
                            fail("Expected end of the block comment: \"*/\", but had EOF instead")
                        }
                        current += 2
                        continue
                } else if (sub == '/') {
                    val index = source.indexOf('\n', startIndex = current + 2)
                    // A line comment with no newline runs to the end of the source.
                    if (index == -1) {
                        current = source.length
                        continue
                    }
                    current = index + 1
                } else break
            } else break
        }
        currentPosition = current
        return current
    }

    override fun isNextValue(): Boolean {
        val positionSnapshot = skipWhitespace()
        if (positionSnapshot >= source.length || positionSnapshot == -1) return false
        return source[positionSnapshot].isValueStart2()
    }

    override fun nextToken(): Byte {
        val source = source
        val positionSnapshot = skipWhitespace()
        if (positionSnapshot >= source.length || positionSnapshot == -1) return TC_EOF
        // Consumes exactly one character.
        currentPosition = positionSnapshot + 1

        return source[positionSnapshot].charToTokenClass2()
    }

    override fun consumeExpected(expected: Char) {
        val source = source
        val current = skipWhitespace()
        if (current >= source.length || current == -1) {
            currentPosition = -1
            unexpectedToken(expected)
        }
        val ch = source[current]
        // The character is consumed even on a mismatch, before the error is raised.
        currentPosition = current + 1
        if (ch == expected) return
        unexpectedToken(expected)
    }
}
