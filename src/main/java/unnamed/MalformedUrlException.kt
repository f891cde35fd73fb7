/*
 * Declares an IllegalStateException that carries the unparsable URL text and its cause.
 */
package unnamed

class MalformedUrlException(
    urlString: String,
    cause: Throwable,
) : IllegalStateException("Fail to parse url: $urlString", cause)
