/*
 * Bridges a coroutine-based HTTP request model and OkHttp. Config timeouts are applied to a client
 * builder. Request data becomes an OkHttp Request whose body depends on the content's subtype. A
 * response source is pumped into a read channel by a writer coroutine, with socket timeouts turned
 * into request-timeout errors.
 */
package unnamed

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod

internal fun OkHttpClient.Builder.applyTimeouts(config: TimeoutConfig): OkHttpClient.Builder {
    config.connectTimeoutMillis?.let { connectTimeout(clampMillis(it), TimeUnit.MILLISECONDS) }
    // One socket timeout value sets both the read and the write timeout, and a null value leaves
    // the builder's current settings as they are.
    config.socketTimeoutMillis?.let {
        readTimeout(clampMillis(it), TimeUnit.MILLISECONDS)
        writeTimeout(clampMillis(it), TimeUnit.MILLISECONDS)
    }
    return this
}

internal fun HttpRequestData.toRequest(callContext: CoroutineContext): Request = buildRequest(callContext)

private fun HttpRequestData.buildRequest(callContext: CoroutineContext): Request {
    val builder = Request.Builder().url(url.toString())
    headers.appendHeaders(body) { key, value ->
        // Content-Length is not copied into the OkHttp request headers
        if (key == HttpHeaders.ContentLength) {
            return@appendHeaders
        }
        builder.addHeader(key, value)
    }

    // Methods that permit no body, such as GET, get a null body, because OkHttp's method() throws
    // if one is given for them.
    val requestBody = if (HttpMethod.permitsRequestBody(method.value)) {
        body.toRequestBody(callContext)
    } else {
        null
    }
    return builder.method(method.value, requestBody).build()
}

internal fun OutgoingContent.toRequestBody(callContext: CoroutineContext): RequestBody {
    return when (this) {
        is OutgoingContent.BytesBody -> {
            val bytes = bytes()
            // The whole array is sent from offset 0, and a content type that cannot be parsed
            // gives a null media type.
            bytes.toRequestBody(contentType.toString().toMediaTypeOrNull(), 0, bytes.size)
        }

        is OutgoingContent.ChannelBody -> {
            StreamingRequestBody(contentLength) { channel() }
        }

        is OutgoingContent.SuspendingBody -> {
            // The content writes into the writer coroutine's channel, and that channel becomes the
            // body's source.
            StreamingRequestBody(contentLength) {
                GlobalScope.writer(callContext) {
                    writeTo(channel)
                }.channel
            }
        }

        is OutgoingContent.ContentBase -> {
            // Content with no payload becomes an empty body with no media type.
            ByteArray(0).toRequestBody(null, 0, 0)
        }

        else -> {
            throw ContentWriteException(this)
        }
    }
}

internal fun BufferSource2.openReadChannel(
    callContext: CoroutineContext,
    request: HttpRequestData,
): ReadChannel {
    return streamToChannel(this, callContext, request)
}

private fun streamToChannel(
    source: BufferSource2,
    callContext: CoroutineContext,
    request: HttpRequestData,
): ReadChannel {
    return GlobalScope.writer(callContext) {
        // It starts at 0 so the loop runs at least once, and a read returning -1 at end of stream
        // stops it.
        var bytesRead = 0
        source.use {
            // Copies until the source is closed or exhausted, or the call context is no longer active
            while (source.isOpen && callContext.isActive && bytesRead >= 0) {
                channel.write { byteBuffer ->
                    try {
                        bytesRead = source.read(byteBuffer)
                    } catch (e: Throwable) {
                        // Read failures go through mapError, so a socket timeout surfaces as a
                        // timeout error tied to this request.
                        throw mapError(e, request)
                    }
                }
                // Flushing after each chunk makes read data visible to the consumer straight away.
                channel.flush()
            }
        }
    }.channel
}

/**
 * Only SocketTimeoutException is translated, and any other throwable is returned unchanged.
 */
private fun mapError(throwable: Throwable, request: HttpRequestData): Throwable {
    return when (throwable) {
        is SocketTimeoutException -> requestTimeout(request, throwable)
        else -> throwable
    }
}
