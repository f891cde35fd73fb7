/*
 * Extension helpers that read a charset from a header value's parameters and attach a charset
 * parameter to a content type.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HeaderValueWithParameters as HeaderValueWithParams
import io.ktor.utils.io.charsets.name
import java.nio.charset.Charset

/**
 * Returns null when the charset parameter is absent and also when Charset.forName rejects its name
 * as illegal or unsupported.
 */
fun HeaderValueWithParams.getCharset(): Charset? = parameter("charset")
    ?.let { try { Charset.forName(it) }  catch (_: IllegalArgumentException) { null } }

fun ContentType.withCharset(charset: Charset): ContentType =
    withParameter("charset", charset.name)

// Only content types whose type part is "text" get the charset parameter.
public fun ContentType.withCharsetIfNeeded(charset: Charset): ContentType = when (contentType.lowercase()) {
    "text" -> withParameter("charset", charset.name)
    else -> this
}
