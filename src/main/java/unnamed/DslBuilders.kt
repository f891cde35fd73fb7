package unnamed

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/** Builds new [Headers] by populating newly created [HeadersBuilder] using [builder] action. */
inline fun buildHeaders(builder: HeadersBuilder.() -> Unit): Headers = HeadersBuilder().apply(builder).build()
