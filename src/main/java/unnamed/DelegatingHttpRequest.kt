package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Only call is replaced. Every other property reads through to origin on each access, so later
 * changes to origin show here.
 */
class DelegatingHttpRequest(
  override val call: HttpClientCall,
  val origin: HandlerContext
) : HandlerContext {

  override val attributes: Attributes
    get() = origin.attributes
  override val content: BodyContent
    get() = origin.content
  override val coroutineContext: CoroutineContext
    get() = origin.coroutineContext
  override val headers: Headers3
    get() = origin.headers
  override val method: HttpMethod2
    get() = origin.method
  override val url: Url2
    get() = origin.url

}
