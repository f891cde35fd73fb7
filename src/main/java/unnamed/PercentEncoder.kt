/*
 * Percent-encodes text: encode walks the UTF-8 bytes, keeping each one isUnreserved accepts and
 * escaping the rest through toPercentHex.
 */
package unnamed

// Percent-encodes the UTF-8 bytes of the string, leaving RFC 3986 unreserved characters as they are
fun String.encode(): String = buildString {
    encodeToByteArray().forEach { byte ->
        val value = byte.toInt() and 0xFF
        if (value.isUnreserved()) {
            append(value.toChar())
        } else {
            append(value.toPercentHex())
        }
    }
}

fun Int.isUnreserved(): Boolean {
    return this in 0x61..0x7a
            || this in 0x41..0x5a
            || this in 0x30..0x39
            || this == 0x2d
            || this == 0x2e
            || this == 0x5f
            || this == 0x7e
}

fun Int.toPercentHex(): String {
    val hex = toString(16).uppercase()
        .let { upper ->  if (upper.length == 1) {
            "0$upper"
            } else {
                upper
            }
        }

    return "%$hex"
}
