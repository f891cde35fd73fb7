package unnamed

/**
 * Writer of characters, strings and numbers.
 */
public interface CharWriter {
    public fun writeChar(char: Char)
    public fun writeString(s: String)
    public fun writeNumber(l: Long)

    public fun writeRawString(s: String)

    public companion object {
        /**
         * Passes [text] to [writeImpl] in pieces, replacing each character that has an entry
         * in [ESCAPE_STRINGS] with that entry.
         */
        public fun doWriteEscaping(text: String, writeImpl: (String, Int, Int) -> Unit) {
            var start = 0
            for (current in text.indices) {
                val ch = text[current]
                // The size check keeps the table lookup in range. Characters beyond the table are
                // copied unchanged.
                if (ch.code < ESCAPE_STRINGS.size && ESCAPE_STRINGS[ch.code] != null) {
                    // Flushes the unescaped run before this character. The run is empty when
                    // escaped characters are adjacent.
                    writeImpl(text, start, current)

                    ESCAPE_STRINGS[ch.code]!!.let { writeImpl(it, 0, it.length) }

                    start = current + 1
                }
            }

            // Writes the trailing run. For empty text this is a single call with range 0 to 0.
            writeImpl(text, start, text.length)
        }
    }
}
