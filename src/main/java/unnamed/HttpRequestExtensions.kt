/*
 * Extension helpers that add Content-Type, Bearer Authorization and other headers to a
 * HasHeaders2, and expose the request URL's host and port as read-write properties.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

fun HasHeaders2.setContentType(contentType: ContentType) {
    headers.append(HttpHeaders.ContentType, contentType.toString())
}

fun HasHeaders2.setBearerAuth(token: String) {
    val explicitAuthorizationHeaderEntry = "Bearer $token"
    // This string is never null, so the header is always appended.
    setHeaderIfNotNull(HttpHeaders.Authorization, explicitAuthorizationHeaderEntry)
}

fun HasHeaders2.setHeaderIfNotNull(key: String, value: Any?) {
    // A null value adds nothing. Any other value is appended as its toString text.
    value?.let { headers.append(key, it.toString()) }
}

var HttpRequestBuilder.host: String
    get() = url.host
    set(value) {
        url.host = value
    }

var HttpRequestBuilder.port: Int
    get() = url.port
    set(value) {
        url.port = value
    }
