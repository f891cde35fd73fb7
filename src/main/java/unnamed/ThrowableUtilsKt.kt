package unnamed

import java.util.concurrent.CancellationException

/**
 * Attempts to retrieve the "original" cause of cancellation for [Throwable].
 * If this call has no cause that seems reasonable to retrieve to the caller, then this method will return its receiver.
 */
@PublishedApi
internal fun Throwable.unwrapCancellationCause(): Throwable {
    // Walks nested cancellations to the first other cause, e.g. a cancellation caused by an
    // IOException yields the IOException.
    var exception = this
    while (exception is CancellationException) {
        // A cancellation that is its own cause yields the original receiver
        if (exception == exception.cause) return this
        val cause = exception.cause ?: return exception
        exception = cause
    }
    return exception
}
