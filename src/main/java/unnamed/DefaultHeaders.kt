/*
 * Passes the headers of an outgoing request to a callback, one name and value at a time.
 * appendHeaders merges request and content headers and sends most of them first. It adds a default
 * user agent when none is set and the platform is not a browser, then sends Content-Type and
 * Content-Length last. callContext reads the call context from the running coroutine.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

private val defaultUserAgent: String = "Ktor client"

// Values of these headers are passed to the block one by one instead of being joined with commas.
private val conditionalHeaderNames: Set<String> = setOf(
    HttpHeaders.Date,
    HttpHeaders.Expires,
    HttpHeaders.LastModified,
    HttpHeaders.IfModifiedSince,
    HttpHeaders.IfUnmodifiedSince
)

@InternalAPI
public val KTOR_DEFAULT_USER_AGENT: String get() = defaultUserAgent

public fun appendHeaders(
    requestHeaders: Headers,
    content: OutgoingContent,
    block: (key: String, value: String) -> Unit
) {
    val headers = buildHeaders {
        appendAll(requestHeaders)
        appendAll(content.headers)
    }

    headers.forEach { key, values ->
        when (key) {
            // Length and type are skipped here and each is sent at most once at the end, after
            // choosing between content and request values.
            HttpHeaders.ContentLength -> return@forEach
            HttpHeaders.ContentType -> return@forEach
            in conditionalHeaderNames -> values.forEach { block(key, it) }
            else -> block(key, values.joinToString(","))
        }
    }

    if (requestHeaders[HttpHeaders.UserAgent] == null && content.headers[HttpHeaders.UserAgent] == null) {
        if (needUserAgent()) block(HttpHeaders.UserAgent, defaultUserAgent)
    }

    // If content.contentType is null and only the request carries Content-Type, the request value
    // is sent.
    val contentType = content.contentType?.toString()
        ?: content.headers[HttpHeaders.ContentType] ?: requestHeaders[HttpHeaders.ContentType]
    val contentLength = content.contentLength?.toString()
        ?: content.headers[HttpHeaders.ContentLength] ?: requestHeaders[HttpHeaders.ContentLength]

    if (contentType != null) block(HttpHeaders.ContentType, contentType)
    if (contentLength != null) block(HttpHeaders.ContentLength, contentLength)
}

public fun needUserAgent(): Boolean = !PlatformUtils.IS_BROWSER

public suspend fun callContext(): CoroutineContext {
    val element = coroutineContext[CallContextElement]
    // Throws NullPointerException when the coroutine context holds no CallContextElement.
    return element!!.callContext
}
