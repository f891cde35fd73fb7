package r10.one.auth

/**
 * An error while talking to a server.
 */
public open class NetworkError(message: String, cause: Throwable? = null) : Error(message, cause)
