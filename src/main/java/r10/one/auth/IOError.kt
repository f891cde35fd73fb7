package r10.one.auth

/**
 * A connection to the server failed.
 */
public class IOError(message: String, cause: Throwable? = null) : NetworkError(message, cause)
