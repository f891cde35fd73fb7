/*
 * Writes strings as quoted JSON using tables indexed by character code, where control characters
 * below 32, quote and backslash map to escapes and other characters are copied in runs. It also
 * parses case-insensitive boolean text, returning null for anything else.
 */
package unnamed

@PublishedApi
internal val ESCAPE_STRINGS: Array<String?> = Array<String?>(93) {
    if (it < 32) "\\u" +
            it.shr(12).hexDigit() +
            it.shr(8).hexDigit() +
            it.shr(4).hexDigit() +
            it.hexDigit()
    else null
}.apply {
    this['"'.code] = "\\\""
    this['\\'.code] = "\\\\"
    this['\t'.code] = "\\t"
    this['\b'.code] = "\\b"
    this['\n'.code] = "\\n"
    this['\r'.code] = "\\r"
    this[12] = "\\f"
}

val ESCAPE_MARKERS: ByteArray = ByteArray(93) {
    if (it < 32) 1
    else 0
}.apply {
    this['"'.code] = '"'.code.toByte()
    this['\\'.code] = '\\'.code.toByte()
    this['\t'.code] = 't'.code.toByte()
    this['\b'.code] = 'b'.code.toByte()
    this['\n'.code] = 'n'.code.toByte()
    this['\r'.code] = 'r'.code.toByte()
    this[12] = 'f'.code.toByte()
}

private fun Int.hexDigit(): Char = "0123456789abcdef"[this and 0xf]

fun StringBuilder.appendJsonString(value: String) {
    append('"')
    var lastPosition = 0
    value.forEachIndexed { index, current ->
        @Suppress("MagicNumber")
        if (current.code < ESCAPE_STRINGS.size && ESCAPE_STRINGS[current.code] != null) {
            append(value, lastPosition, index)
            append(ESCAPE_STRINGS[current.code])
            lastPosition = index + 1
        }
    }
    // lastPosition stays 0 only when nothing was escaped, so the whole string is appended at once;
    // otherwise the unescaped tail is copied.
    if (lastPosition != 0) {
        append(value, lastPosition, value.length)
    } else {
        append(value)
    }
    append('"')
}

fun String.parseBoolean(): Boolean? {
    return if (this.equals("true", ignoreCase = true)) true
    else if (this.equals("false", ignoreCase = true)) false
    else null
}
