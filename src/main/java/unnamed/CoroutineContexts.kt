/*
 * Runs a suspending block straight away under a given context, and wraps flow collectors with a
 * context unless they carry a marker type.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] with [value] in [context] without dispatching,
 * restoring the previous thread context afterwards.
 */
suspend fun <T, V> undispatched(
	context: CoroutineContext,
	value: V,
	oldValue: Any? = ThreadContextUtils.countAll(context),
	block: suspend (V) -> T,
): T =
	suspendCoroutineUninterceptedOrReturn { continuation ->
	    val previousState = ThreadContextUtils.updateThreadContext2(context, oldValue)
	    try {
	        // Returns either the block's value or COROUTINE_SUSPENDED, which
	        // suspendCoroutineUninterceptedOrReturn passes straight back; a later resume goes
	        // through ContextContinuation around the caller's continuation.
	        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
	    } finally {
	        // Runs once the start call returns, whether the block finished, suspended or threw,
	        // and hands back the state that the update returned.
	        ThreadContextUtils.restoreThreadContext2(context, previousState)
	    }
	}

fun <T> FlowCollector<T>.intercepted(context: CoroutineContext): FlowCollector<T> =
	interceptIfNeeded(context)

internal fun <T> FlowCollector<T>.interceptIfNeeded(context: CoroutineContext): FlowCollector<T> =
	if (this is SuspendingMarker || this is ContinuationMarker) this else DispatchedContinuation(this, context)
