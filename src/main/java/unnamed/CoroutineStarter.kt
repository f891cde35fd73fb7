@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Starts the coroutine in the current thread without dispatching and resumes [completion]
 * with its result or failure, unless the coroutine suspends.
 *
 * @param receiver the receiver to be passed to the block.
 * @param completion the [Continuation] for the coroutine.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = actualCompletion.context
        // The thread context is installed before the block runs and restored in finally, even if
        // starting the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(actualCompletion)
            // On COROUTINE_SUSPENDED, completion is resumed later by the coroutine itself, not
            // here.
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous failure goes to completion; returning here keeps it from being resumed a
        // second time.
        actualCompletion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(result as T)
    }
}

// Runs [block] in place and returns the final state of [coroutine], or COROUTINE_SUSPENDED if it is not complete yet
public fun <T, R> awaitUndispatched(
    coroutine: ContinuationCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // Do not create an intermediate completion for undispatched coroutines
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // A thrown exception is wrapped so that makeCompleting records it as a failure state.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompleting(result)
    when {
        // COMPLETING_RETRY means completion has not finished yet, so the caller suspends.
        state === COMPLETING_RETRY -> return COROUTINE_SUSPENDED
        state is CompletedExceptionally -> throw state.cause
        else -> return state.unboxState()
    }
}

// Like awaitUndispatched, but a cancellation caused by the coroutine itself is not rethrown;
// the block's own failure is thrown instead, or its result is returned
public fun <T, R> awaitUndispatchedCatching(coroutine: ContinuationCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    // Do not create an intermediate completion for undispatched coroutines
    var result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompleting(result)
    when {
        state === COMPLETING_RETRY -> return COROUTINE_SUSPENDED
        state is CompletedExceptionally -> {
            val cause = state.cause
            // If the cancellation came from this coroutine, the block's own exception is thrown,
            // or its unwrapped result is returned.
            if (cause is ContinuationCancellation && cause.continuation === coroutine) {
                if (result is CompletedExceptionally) {
                    throw result.cause
                }
            } else throw cause
        }
        else -> result = state.unboxState()
    }
    return result
}
