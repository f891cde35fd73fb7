package r10.one.auth.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.isSuccess

/**
 * Asks for JSON answers unless a request says otherwise.
 */
internal fun HttpClientConfig<*>.jsonContent() {
    defaultRequest { accept(ContentType.Application.Json) }
}

/**
 * Retries a request up to [maxRetries] times when the connection fails.
 */
internal fun HttpClientConfig<*>.retryOnNetworkError(maxRetries: Int) {
    install(HttpRequestRetry) {
        retryOnException(maxRetries = maxRetries, retryOnTimeout = true)
    }
}

/**
 * Throws a [ResponseException] for a status other than 2xx; returns the response otherwise.
 */
internal suspend fun HttpResponse.throwIfError(): HttpResponse {
    if (!status.isSuccess()) throw ResponseException(this, bodyAsText())
    return this
}
