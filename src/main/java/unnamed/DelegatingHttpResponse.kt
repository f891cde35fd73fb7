/*
 * Wraps an existing Ktor request so that it reports a different client call, while its method,
 * URL, headers, attributes, content and coroutine context all come from the origin request.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import io.ktor.client.call.HttpClientCall as HttpCall
import io.ktor.client.request.HttpRequest as HandlerContext
import io.ktor.http.Headers as Headers3
import io.ktor.http.HttpMethod as HttpMethod2
import io.ktor.http.Url as Url2
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes

/**
 * Delegates every member except [call] to [origin].
 */
class DelegatingHttpResponse(
    override val call: HttpCall,
    private val origin: HandlerContext
) : HandlerContext {

    /**
     * Each getter reads from origin on every access, so any later change seen through origin shows
     * up here too.
     */
    override val method: HttpMethod2 get() = origin.method

    override val url: Url2 get() = origin.url

    override val headers: Headers3 get() = origin.headers

    override val attributes: Attributes
        get() = origin.attributes

    override val content: OutgoingContent
        get() = origin.content

    override val coroutineContext: CoroutineContext get() = origin.coroutineContext
}
