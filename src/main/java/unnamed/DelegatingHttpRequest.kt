/*
 * Ktor HttpRequest that reports the supplied client call as its own while forwarding every other
 * request property to the origin request.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest as HandlerContext
import io.ktor.http.Headers as Headers3
import io.ktor.http.HttpMethod as HttpMethod2
import io.ktor.http.Url as Url2
import io.ktor.http.content.OutgoingContent as BodyContent
import io.ktor.util.Attributes

class DelegatingHttpRequest(
  override val call: HttpClientCall,
  val origin: HandlerContext
) : HandlerContext {

  /**
   * Each getter reads origin on every access and keeps no copy, so anything origin returns later
   * shows through here too.
   */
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
