/*
 * Exposes a request's method, URL, body, headers and attributes, each copied once from the request
 * data at construction, together with the call that owns it. Only the coroutine context stays
 * live.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import io.ktor.client.call.HttpClientCall as HttpExchange
import io.ktor.client.request.HttpRequest as HandlerContext
import io.ktor.client.request.HttpRequestData
import io.ktor.http.Headers as Headers3
import io.ktor.http.HttpMethod as HttpMethod2
import io.ktor.http.Url as Url2
import io.ktor.http.content.OutgoingContent as BodyContent
import io.ktor.util.Attributes

/**
 * Default implementation of [HandlerContext].
 * @property call client call.
 */

internal open class DefaultHttpRequest constructor(
        override val call: HttpExchange,
        data: HttpRequestData
) : HandlerContext {

    override val method: HttpMethod2 = data.method
    override val url: Url2 = data.url
    override val content: BodyContent = data.body
    override val headers: Headers3 = data.headers
    override val attributes: Attributes = data.attributes

    /**
     * This is read from the call on every access instead of being stored, so it always matches the
     * call's current context.
     */
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
