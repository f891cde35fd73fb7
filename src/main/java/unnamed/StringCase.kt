package unnamed

public inline fun String.wrapString(): CharSequenceWrapper =
    CharSequenceWrapper(this)

/**
 * Lower-cases ASCII letters directly and any non-ASCII character through [Character.toLowerCase].
 */
public fun Char.LowerCase(): Char {
    val code = this.code

    return when {
        // ASCII upper case shifts by 32, e.g. 'A' (65) becomes 'a' (97).
        code in 65..90 -> (code + (97 - 65)).toChar()
        // Other ASCII characters are returned unchanged.
        code < 0 || code >= 128 -> Character.toLowerCase(this)
        else -> this
    }
}

/**
 * Lower-cases the string with [LowerCase], returning it unchanged when no character changes.
 */
public fun String.toLowerCase(): String {
    val LowerIndex = this.indexOfFirst { it.LowerCase() != it }
    if (LowerIndex == -1) return this

    val length = this.length
    return buildString(length) {
        // Characters before the first changed one are copied in one append.
        this.append(this@toLowerCase, 0, LowerIndex)

        for (index in LowerIndex..this@toLowerCase.lastIndex) {
            this.append(this@toLowerCase[index].LowerCase())
        }
    }
}
