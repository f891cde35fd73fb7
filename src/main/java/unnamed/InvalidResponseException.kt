/*
 * Builds a Ktor response exception whose message holds the request method, the URL, the response
 * status and the response text that was already read.
 */
package unnamed

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse as HttpCallContent

class InvalidResponseException(response: HttpCallContent, cachedResponseText: String) :
    ResponseException(response, cachedResponseText) {

    override val message: String =
        "Client request(${response.call.request.method.value} ${response.call.request.url}) invalid: ${response.status}. Text: \"$cachedResponseText\""
}
