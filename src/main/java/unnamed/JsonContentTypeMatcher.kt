package unnamed

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/**
 * A [ContentTypeMatcher] that matches [ContentType.Application.Json] and any
 * `application/...+json` type, like `application/vnd.api+json`.
 */
public object JsonContentTypeMatcher : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean {
        if (contentType.match(ContentType.Application.Json)) {
            return true
        }
        // Parameters are dropped first, so "application/ld+json; charset=utf-8" still ends with
        // "+json".
        val value = contentType.withoutParameters().toString()
        return value.startsWith("application/") && value.endsWith("+json")
    }
}
