/*
 * Maps exceptions from service discovery and HTTP calls to the SDK's own error types.
 * fromDiscoveryError checks validation and timeout types first, then passes other response
 * exceptions to fromKtorError, which picks an error from the HTTP status code. Exceptions that
 * match no case are returned unchanged.
 */
package r10.one.auth

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import java.net.SocketTimeoutException
import unnamed.ValidationException

internal fun Exception.fromDiscoveryError(baseUrl: String): Exception =
    when (this) {
        is ValidationException -> ServiceDiscoveryError(baseUrl, this)
        is SocketTimeoutException -> TimeoutError(cause = this)
        is HttpRequestTimeoutException -> TimeoutError(cause = this)
        is ResponseException -> {
            // A socket timeout nested deep in the response exception is still reported as a timeout
            if (this.cause?.cause?.cause is SocketTimeoutException) {
                // Only the message is carried over; the original response exception is not
                // attached as the cause.
                TimeoutError(cause = SocketTimeoutException(this.message))
            } else {
                this.fromKtorError()
            }
        }
        else -> this
    }

/**
 * Both forms would otherwise compile to the same static JVM signature (Exception, String), so this
 * one needs its own JVM name.
 */
@JvmName("fromDiscoveryErrorOf")
internal fun fromDiscoveryError(e: Exception, baseUrl: String): Exception = e.fromDiscoveryError(baseUrl)

internal fun ResponseException.fromKtorError(): Exception =
    when (this.response.status) {
        // For example, a 401 gives "API failed with status code 401".
        HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden ->
            InvalidSessionError("API failed with status code ${this.response.status.value}", this)
        HttpStatusCode.RequestTimeout ->
            TimeoutError(cause = this)
        HttpStatusCode.TooManyRequests ->
            TooManyAttemptsError(cause = this)
        else -> ServerError(this.response.status.value, this)
    }

/**
 * The base of every error the SDK reports.
 */
public open class Error(message: String, cause: Throwable? = null) : Exception(message, cause)
