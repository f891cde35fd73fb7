package unnamed

// ConditionalQuoteWriter.kt — Write strings with or without quotes

class ConditionalQuoteWriter(writer: CharWriter, private val quoted: Boolean) : ValueWriter(writer) {

    /**
     * Unquoted mode writes the text as-is through writeRaw instead of super.writeString.
     */
    override fun writeString(value: String) {
        if (quoted) {
            super.writeString(value)
        } else {
            writeRaw(value)
        }
    }
}
