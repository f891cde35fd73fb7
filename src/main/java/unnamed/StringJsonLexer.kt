/*
 * Lexes JSON held in a single String by overriding the hooks of d0. Each method reads the index
 * stored in a, skips space, tab, newline and carriage return, and writes the new index back to a,
 * where -1 marks end of input.
 */
package unnamed

internal open class StringJsonLexer(override val source: String) : d0() {
    override fun H(position: Int): Int = if (position >= source.length) -1 else position

    /**
     * Leaves -1 untouched; otherwise stops on the first non-whitespace character or at
     * source.length, e.g. a = 0 over "  x" becomes 2.
     */
    override fun J(): Int {
        var current = a
        if (current == -1) return current
        while (current < source.length) {
            val ch = source[current]
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') break
            ++current
        }
        a = current
        return current
    }

    /**
     * Returns false at -1 or when only whitespace remains; otherwise a stops on the found
     * character and D's result for it is returned.
     */
    override fun e(): Boolean {
        var current = a
        if (a == -1) return false
        while (current < source.length) {
            val ch = source[current]
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                a = current
                return D(ch)
            }
            ++current
        }
        a = current
        return false
    }

    /**
     * For "ab" with a at 0, l moves a to 1 and the closing quote is at 3, so "ab" is returned with
     * a set to 4; a backslash before the closing quote hands the rest to p.
     */
    override fun i(): String {
        l('"')
        val current = a
        val closingQuote = source.indexOf('"', current)
        if (closingQuote == -1) {
            q()
            y(1, false)
        }
        for (i in current until closingQuote) {
            // Escaped character found, read the rest with escape handling
            if (source[i] == '\\') return p(source, a, i)
        }
        // No escape characters, return original string
        a = closingQuote + 1
        return source.substring(startIndex = current, endIndex = closingQuote)
    }

    /**
     * Unlike J, this moves a past the character it classifies; with nothing left, or with a at -1,
     * a becomes source.length and 10 is returned.
     */
    override fun j(): Byte {
        var current = a
        while (current != -1 && current < source.length) {
            val ch = source[current++]
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                a = current
                return CharClassifier.classify(ch)
            }
        }
        a = source.length
        return 10
    }

    override fun l(c: Char) {
        if (a == -1) P(c)
        var current = a
        while (current < source.length) {
            val char = source[current++]
            if (char == ' ' || char == '\n' || char == '\r' || char == '\t') continue
            a = current
            if (char == c) return
            P(c)
        }
        a = -1 // to indicate EOF
        P(c)
    }

    /**
     * The finally block restores a and then calls t, even when a read throws.
     */
    override fun E(keyToMatch: String, isLenient: Boolean): String? {
        val prevPosition = a
        try {
            // Reads the value of the first key if that key matches; the position is restored afterwards
            return if (j() == 6.toByte() && G(isLenient) == keyToMatch) {
                t()
                if (j() == 5.toByte()) G(isLenient) else null
            } else null
        } finally {
            a = prevPosition
            t()
        }
    }
}
