package r10.one.auth

/**
 * The server does not accept this client.
 */
public class InvalidClientError(message: String, cause: Throwable? = null) : RequestError(message, cause)
