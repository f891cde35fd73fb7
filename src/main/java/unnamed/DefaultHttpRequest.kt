package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Default implementation of [HandlerContext].
 * @property call client call.
 */

internal open class DefaultHttpRequest constructor(
        override val call: HttpExchange,
        data: HttpRequestData
) : HandlerContext {

    /**
     * Each field is read from data once, at construction.
     */
    override val method: HttpMethod2 = data.method
    override val url: Url2 = data.url
    override val content: BodyContent = data.body
    override val headers: Headers3 = data.headers
    override val attributes: Attributes = data.attributes

    /**
     * Looked up from the call on every access instead of being captured.
     */
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
