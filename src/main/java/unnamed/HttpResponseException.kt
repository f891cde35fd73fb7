/*
 * Error carrying an HTTP response's status code, headers and optional body.
 */
package unnamed

class HttpResponseException(
  val statusCode: Int,
  val headers: List<HttpHeader>,
  val body: BufferedSource?,
  message: String,
  cause: Throwable? = null
) : ApiError(message, cause)
