/*
 * Sealed base for API errors: an unchecked exception with an optional message and cause.
 */
package unnamed

public sealed class ApiException(message: String? = null, cause: Throwable? = null) :
  RuntimeException(message, cause)
