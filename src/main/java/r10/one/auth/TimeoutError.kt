package r10.one.auth

/**
 * An operation did not finish in time.
 */
public class TimeoutError(message: String = "The operation timed out", cause: Throwable? = null) : NetworkError(message, cause)
