/*
 * Signals a malformed Content-Type value, echoing the value in its message.
 */
package unnamed

class BadContentTypeException(value: String)
    : Exception("Bad Content-Type format: $value")
