/*
 * Network error for a request rejected after too many attempts, with a default message.
 */
package r10.one.auth

class TooManyAttemptsError(
    message: String = "Request rejected due to too many attempts",
    cause: Throwable? = null
) : NetworkError(message, cause)
