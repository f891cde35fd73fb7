package r10.one.auth

/**
 * The request carried a parameter the server refused.
 */
public class InvalidParameterError(message: String, cause: Throwable? = null) : RequestError(message, cause)
