package unnamed

import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Use to await a [SingleSource] to complete for the value.
 *
 * @param T Result type
 * @return The value of the single.
 */
public suspend fun <T> SingleSource<T>.awaitSingle(): T {
    // Suspends until exactly one callback resumes; onError rethrows its throwable from the
    // awaiting coroutine.
    return suspendCancellableCoroutine {
        subscribe(object : SingleObserver<T> {
            override fun onSuccess(t: T & Any) {
                it.resume(t)
            }

            // Cancelling the awaiting coroutine disposes this subscription, stopping upstream
            // work.
            override fun onSubscribe(d: Disposable) {
                it.disposeOnCancellation(d)
            }

            override fun onError(e: Throwable) {
                it.resumeWithException(e)
            }
        })
    }
}

private fun CancellableContinuation<*>.disposeOnCancellation(d: Disposable) =
    invokeOnCancellation { d.disposeSubscription(it) }

/**
 * Disposes the subscription when the awaiting coroutine is cancelled.
 */
private fun Disposable.disposeSubscription(t: Throwable?) {
    // The cancellation cause is ignored; any cancellation disposes.
    dispose()
}
