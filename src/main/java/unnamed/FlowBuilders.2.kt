/*
 * Builds cold flows whose block runs on each collect inside a new child scope, which gets the
 * collector's context and resumes the collector's continuation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs the block in a child scope bound to the caller's continuation
internal suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = FlowScopeCoroutine(continuation.context, continuation)
        // The block starts right away in the calling thread rather than through the dispatcher.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

internal fun <T> flowFromBlock(
    block: suspend CoroutineScope.(FlowCollector<T>) -> Unit
): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call builds a fresh scope and runs block again, so every collector gets its
        // own run.
        runScoped { block(collector) }
    }
}
