package r10.one.auth

/**
 * The session is invalidated, expired or refused by the server.
 */
public class InvalidSessionError(message: String, wrapped: Throwable? = null) : Error(message, wrapped)
