package r10.one.auth

/**
 * The user chose a guest login, which gives no session.
 */
public class GuestLoginError(message: String, cause: Throwable? = null) : Error(message, cause)
