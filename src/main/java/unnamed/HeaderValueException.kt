/*
 * Flags an illegal character in a header value; position must index into headerValue because the
 * message reads that character.
 */
package unnamed

public class HeaderValueException internal constructor(
    public val headerValue: String,
    public val position: Int
) :
    IllegalArgumentException(
        "Header value '$headerValue' contains illegal character '${headerValue[position]}' (code ${headerValue[position].code and 0xff})"
    )
