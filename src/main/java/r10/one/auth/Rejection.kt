package r10.one.auth

/**
 * Why the server refused an exchange token: the requirements the user does not meet yet.
 */
public class Rejection(val require: List<Require>? = null)
