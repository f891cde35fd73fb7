package r10.one.auth

/**
 * An error caused by a problem on the server side.
 */
public class ServerError internal constructor(
    public val statusCode: Int,
    cause: Throwable? = null,
    message: String? = null,
    public val errorCode: String? = null,
) : NetworkError(
    message = message ?: "The server failed to handle the request (status code = $statusCode)",
    cause = cause
)
