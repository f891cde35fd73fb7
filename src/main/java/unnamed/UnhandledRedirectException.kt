/*
 * Ktor response exception for a redirect left unhandled, reporting the method, URL, status and
 * cached body.
 */
package unnamed

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

public class UnhandledRedirectException(
    response: HttpResponse,
    cachedResponseText: String
) : ResponseException(response, cachedResponseText) {
    /**
     * The cached body text is quoted verbatim in the message.
     */
    override val message: String =
        "Unhandled redirect: ${response.call.request.method.value} ${response.call.request.url}. Status: ${response.status}. Text: \"$cachedResponseText\""
}
