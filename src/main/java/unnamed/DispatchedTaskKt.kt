/*
 * Resumes a dispatched coroutine task. dispatch either sends the task through its continuation's
 * dispatcher, runs it on the thread's unconfined event loop, or resumes it directly. resume turns
 * the task's stored state into a Result and, in undispatched mode, installs the continuation's
 * thread context around resumeWith. executeUnconfined runs a task on the current thread, then
 * drains any unconfined events it queued.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * The dispatcher is used only if the mode is not 4, the delegate is a DispatchedContinuation, and
 * both modes are cancellable or both are not. For example, mode 1 with resumeMode 2 is dispatched,
 * while mode 0 with resumeMode 1 resumes directly.
 */
internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    val undispatched = mode == 4
    if (!undispatched && delegate is DispatchedContinuation<*> && isCancellableMode(mode) == isCancellableMode(resumeMode)) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        // If the dispatcher says no dispatch is needed, the task runs on this thread's unconfined
        // loop instead.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            executeUnconfined(this)
        }
    } else {
        // useMode is true only for mode 4, so resume installs thread context only on that path.
        resume(delegate, undispatched)
    }
}

/**
 * Modes 1 and 2 count as cancellable. Mode 2 is also the only reusable mode.
 */
internal fun isCancellableMode(mode: Int): Boolean {
    return mode == 1 || mode == 2
}

internal fun isReusableMode(mode: Int): Boolean {
    return mode == 2
}

@Suppress("UNCHECKED_CAST")
internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    // The state is taken once, then wrapped as Result.failure if it holds an exception and as
    // Result.success otherwise.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult(state))

    if (useMode) {
        val dc = delegate as DispatchedContinuation<T>
        val context = dc.continuation.context
        val oldValue = ThreadContextUtils.updateThreadContext(context, dc.countOrElement)

        // The thread context is restored here unless the undispatched completion takes care of it
        val cont = if (oldValue !== ThreadContextUtils.NO_THREAD_ELEMENTS)
            // If an undispatched completion is registered, it may take over restoring the old
            // context.
            dc.continuation.updateUndispatchedCompletion(context, oldValue)
        else
            null

        try {
            dc.continuation.resumeWith(result)
        } finally {
            // The context is restored if no completion was registered or if the completion still
            // reports a restore is needed.
            if (cont == null || cont.needsThreadContextRestore()) {
                ThreadContextUtils.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun executeUnconfined(contState: DispatchedTask<*>) {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // If an unconfined loop is already active on this thread, the task goes to that loop rather
    // than being resumed here.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(contState)
    } else {
        // The use count is raised before resuming and lowered in finally, so it stays balanced
        // even when resume throws.
        eventLoop.incrementUseCount(unconfined = true)
        try {
            (contState as DispatchedTask<Any?>).resume(contState.delegate as Continuation<Any?>, true)
            // Events queued while resuming are run until processUnconfinedEvent reports none are
            // left.
            while (eventLoop.processUnconfinedEvent()) {
                // ok, loop until unconfined processing is complete
            }
        } catch (e: Throwable) {
            // Any throwable from the resume or the drain goes to the task's fatal-exception
            // handler.
            contState.handleFatalException(e)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}
