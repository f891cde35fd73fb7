/*
 * Resumes a wrapped continuation with a state supplied by a subclass, running as a task. run
 * unwraps the delegate as a DispatchedContinuation and installs its thread context. It then takes
 * the state and resumes the inner continuation with a failure or a success, and restores the
 * context in a finally block. Subclasses supply delegate and takeState, and may override the
 * result hooks. Any throwable escaping run is wrapped in FatalException and handed to
 * handleCoroutineException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task2() {

    internal abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?
    internal open fun cancelResult(state: Any?, cause: Throwable) {}

    /**
     * Only a CompletedExceptionally state counts as a failure; any other state, null included,
     * goes to getSuccessfulResult.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    final override fun run() {
        try {
            // A delegate of another type throws ClassCastException here, which the outer catch
            // reports as fatal.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // The continuation's thread context is installed while it is resumed
            val oldValue = updateThreadContext(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)

                // An exception the continuation was resumed with takes precedence over cancellation
                val job = if (exception == null && resumeMode.isCancellableMode) jobContext[Job] else null
                // For example, in a cancellable mode with an inactive Job, a success state is
                // dropped after cancelResult sees it, and the continuation fails with the job's
                // cancellation exception.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // The context is restored unless an undispatched completion exists and its
                // clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // An error of the dispatching machinery itself
            handleFatalException(e)
        }
    }

    // Reports an error of the dispatching machinery to the exception handling of the delegate's context.
    internal fun handleFatalException(exception: Throwable) {
        val cause = FatalException(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        handleCoroutineException(delegate.context, cause)
    }
}
