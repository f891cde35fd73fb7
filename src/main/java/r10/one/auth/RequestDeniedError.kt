package r10.one.auth

/**
 * The authorization server denied the login.
 */
public class RequestDeniedError(message: String, cause: Throwable? = null) : Error(message, cause)
