/*
 * Creates scope jobs and runs a suspend block in a ScopeCoroutine built on the caller's context
 * and continuation. The call either returns the block's result straight away or suspends the
 * caller until it is ready.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

fun scopeJob(parent: ExecutionContextRef? = null): ScopeJobHandle = ScopeJob(parent)

suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopeCoroutine(uCont.context, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
}
