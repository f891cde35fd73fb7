/*
 * Splits a URL query string into name/value parameters. parseQuery makes a builder and passes the
 * text to parseQueryString, which scans for '=' and '&' and hands each pair's bounds to
 * parseKeyValue. parseKeyValue trims whitespace with findTrimStart and findTrimEnd and appends the
 * name and value, decoded when asked. At most limit pairs are kept, and a start past the text's
 * end gives an empty result.
 */
package unnamed

import io.ktor.http.Parameters as Config
import io.ktor.http.decodeURLQueryComponent as decodeQueryComponent

internal fun parseQuery(
    query: String,
    start: Int = 0,
    limit: Int = 1000,
    decode: Boolean = true
): Config {
    return when {
        // An empty query, or a start beyond its last index, returns Config.Empty without creating
        // a builder.
        start > query.lastIndex -> Config.Empty
        else -> newBuilder().also {
            parseQueryString(it, query, start, limit, decode)
        }.build()
    }
}

internal fun parseQueryString(
    builder: NameBuilder,
    query: String,
    startIndex: Int,
    limit: Int,
    decode: Boolean
) {
    with(query) {
        var nameIndex = startIndex
        var valueIndex = -1
        var count = 0
        for (index in startIndex..lastIndex) {
            if (count == limit) break
            when (get(index)) {
                '=' -> {
                    // Only the first '=' of a pair splits the name from the value, so in "a=b=c"
                    // the name is a and the value is "b=c".
                    if (valueIndex == -1) valueIndex = index
                }
                '&' -> {
                    parseKeyValue(builder, this, nameIndex, valueIndex, index, decode)
                    nameIndex = index + 1
                    valueIndex = -1
                    count++
                }
            }
        }
        // The tail after the last '&' is parsed only while fewer than limit pairs were taken. With
        // limit 2, "a&b&c" keeps a and b and drops c.
        if (count == limit) return
        parseKeyValue(builder, this, nameIndex, valueIndex, length, decode)
    }
}

internal fun parseKeyValue(
    consumer: NameBuilder,
    query: String,
    nameStart: Int,
    equalsIndex: Int,
    nameLimit: Int,
    decode: Boolean
) {
    // A pair without '=' is added as a name with an empty value list. A name that trims to
    // nothing, such as "  ", is skipped.
    if (equalsIndex == -1) {
        val name = findTrimStart(nameStart, nameLimit, query)
        val nameEnd = findTrimEnd(name, nameLimit, query)
        if (nameEnd <= name) return
        consumer.appendAll(
            name = if (decode) query.decodeQueryComponent(name, nameEnd) else query.substring(name, nameEnd),
            values = emptyList()
        )
        return
    }

    val name = findTrimStart(nameStart, equalsIndex, query)
    val nameEnd = findTrimEnd(name, equalsIndex, query)
    // An empty name drops the whole pair, so "=x" adds nothing.
    if (nameEnd <= name) return

    // The value may trim to nothing. For "a=", both bounds land on the pair's end, so a is
    // appended with an empty string.
    val value = findTrimStart(equalsIndex + 1, nameLimit, query)
    val valueEnd = findTrimEnd(value, nameLimit, query)

    consumer.append(
        name = if (decode) query.decodeQueryComponent(name, nameEnd) else query.substring(name, nameEnd),
        value = if (decode) query.decodeQueryComponent(value, valueEnd, true) else query.substring(value, valueEnd)
    )
}

/**
 * Returns the first non-whitespace index in [start, limit). When there is none, it returns the
 * larger of start and limit, which makes the trimmed range empty.
 */
public fun findTrimStart(start: Int, limit: Int, text: CharSequence): Int =
    (start until limit).firstOrNull { !text[it].isWhitespace() } ?: maxOf(start, limit)

/**
 * Scans back from limit and returns the index just after the last non-whitespace character. For "
 * ab " with trimStart 2 and limit 5, index 4 is a space and index 3 is 'b', so it returns 4. If
 * every character is whitespace, it returns the smaller of trimStart and limit.
 */
public fun findTrimEnd(trimStart: Int, limit: Int, text: CharSequence): Int =
    (limit downTo trimStart + 1).firstOrNull { !text[it - 1].isWhitespace() } ?: minOf(trimStart, limit)
