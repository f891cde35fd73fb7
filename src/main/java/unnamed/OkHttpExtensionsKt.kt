/*
 * Connects OkHttp to suspending, coroutine-based HTTP code. awaitResponse runs a call
 * asynchronously through the Firebase Performance wrapper and hands the coroutine continuation to
 * ResponseCallback. Cancelling the coroutine cancels the call. IOExceptions are converted by
 * mapIoException, which sorts socket timeouts into connect or socket timeouts by checking the
 * exception message. OkHttp headers and protocols are adapted into the program's Headers3 and
 * HttpProtocolVersion types.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

internal fun IOException.toNetworkError(requestData: HttpRequestData): Throwable =
    mapIoException(requestData, this)

internal suspend fun OkHttpClient.awaitResponse(request: Request, requestData: HttpRequestData): Response =
    suspendCancellableCoroutine { continuation ->
        val call = newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, ResponseCallback(requestData, continuation))
        // Registered after enqueue so that cancelling the suspended coroutine also cancels the
        // in-flight OkHttp call.
        continuation.invokeOnCancellation { call.cancel() }
    }

internal fun Headers.toHeaderView(): Headers3 = object : Headers3 {
    override val caseInsensitiveName: Boolean = true

    override fun entries(): Set<Map.Entry<String, List<String>>> = toMultimap().entries

    override fun getAll(name: String): List<String>? {
        val values = this@toHeaderView.values(name)
        // OkHttp returns an empty list for a header that is absent; this turns it into null, so
        // callers can tell a missing header from a present one.
        return values.ifEmpty { null }
    }

    override fun names(): Set<String> = this@toHeaderView.names()
}

internal fun Protocol.toHttpProtocol(): HttpProtocolVersion = when (this) {
    Protocol.HTTP_1_0 -> HttpProtocolVersion.HTTP_1_0
    Protocol.HTTP_1_1 -> HttpProtocolVersion.HTTP_1_1
    Protocol.SPDY_3 -> HttpProtocolVersion.SPDY_3
    Protocol.HTTP_2 -> HttpProtocolVersion.HTTP_2_0
    // Both HTTP/2 variants map to one version, since prior knowledge only changes how the
    // connection is started.
    Protocol.H2_PRIOR_KNOWLEDGE -> HttpProtocolVersion.HTTP_2_0
    Protocol.QUIC -> HttpProtocolVersion.QUIC
}

/**
 * A null message gives false, so a timeout without a message is treated as a socket timeout rather
 * than a connect timeout.
 */
private fun isConnectFailure(ioException: IOException): Boolean =
    ioException.message?.contains("connect", ignoreCase = true) == true

/**
 * A NetworkException is unwrapped to its cause when it has one. Any other non-timeout IOException
 * is returned unchanged.
 */
internal fun mapIoException(requestData: HttpRequestData, ioException: IOException): Throwable = when (ioException) {
    is NetworkException -> ioException.cause ?: ioException
    is SocketTimeoutException -> if (isConnectFailure(ioException)) {
        TimeoutErrors.connectTimeoutError(requestData, ioException)
    } else {
        TimeoutErrors.socketTimeoutError(requestData, ioException)
    }
    else -> ioException
}
