/*
 * Suspends a coroutine until an OkHttp call, enqueued through Firebase Performance monitoring,
 * hands its result to a continuation-backed callback.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

suspend fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        val callback = OkHttpContinuationCallback(this, continuation)
        FirebasePerfOkHttpClient.enqueue(this, callback)
        // The same callback object also serves as the cancellation handler.
        continuation.invokeOnCancellation(callback)
    }
}
