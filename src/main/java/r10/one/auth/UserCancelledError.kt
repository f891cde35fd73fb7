package r10.one.auth

/**
 * The user left the login before it finished.
 */
public class UserCancelledError(message: String = "The user cancelled the operation", cause: Throwable? = null) : Error(message, cause)
