package r10.one.auth

/**
 * An error in what the client asked for.
 */
public open class RequestError(message: String, cause: Throwable? = null) : Error(message, cause)
