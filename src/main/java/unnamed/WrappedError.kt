/*
 * Wraps any platform cause, but only a Throwable becomes the exception's cause.
 */
package unnamed

class WrappedError(message: String? = null, val platformCause: Any? = null) :
    ApiException(message, platformCause as? Throwable)
