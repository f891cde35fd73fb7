package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Completed state of a cancellable continuation: the [result] together with optional
 * cancellation handlers and the cause of cancellation, if any.
 */
@Suppress("UNCHECKED_CAST")
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: unnamed.CancelHandler2? = null,
    @JvmField val onCancellation: ((cause: Throwable, result: Any?, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * A non-null cause alone marks the state cancelled; result is kept either way.
     */
    val isCancelled: Boolean get() = cancelCause != null
    /**
     * Invokes [cancelHandler] and [onCancellation] handlers if present.
     */
    public fun invokeHandlers(cont: unnamed.CancellableContinuation2, cause: Throwable) {
        // The cancel handler runs before onCancellation, and each is skipped when null.
        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause, result) }
    }
}
