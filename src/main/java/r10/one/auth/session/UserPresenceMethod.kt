package r10.one.auth.session

/**
 * How the user proves presence when a stored session needs it.
 */
public interface UserPresenceMethod
