package r10.one.auth

/**
 * The server answered in a form the SDK cannot use.
 */
public class InvalidServerResponseError(
    debugMessage: String,
    exception: Throwable? = null,
) : Error(debugMessage, exception)
