package unnamed

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

/**
 * Thrown when the server has returned an error response.
 *
 * @param response original [HttpResponse]
 * @param cachedResponseText body of [response]
 */
public class ServerResponseException(
    response: HttpResponse,
    cachedResponseText: String
) : ResponseException(response, cachedResponseText) {
    /**
     * The message is built once, at construction, from the request method, URL, status and full
     * cached body.
     */
    override val message: String =
        "Server error(${response.call.request.method.value} ${response.call.request.url}" +
            ": ${response.status}. Text: \"$cachedResponseText\""
}
