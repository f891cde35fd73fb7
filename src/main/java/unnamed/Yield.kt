package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Yields the thread of the current coroutine's dispatcher to other coroutines, if possible.
 */
suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val context = uCont.context
    // Cancellation is checked first, so a cancelled coroutine throws instead of yielding.
    context.ensureActive()
    // Without a dispatched continuation there is nothing to yield to
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    if (cont.dispatcher.isDispatchNeeded(context)) {
        cont.dispatchYield(context, Unit)
    } else {
        // Marks the context so an unconfined dispatcher can report that it did not dispatch
        val yieldContext = YieldContext()
        cont.dispatchYield(context + yieldContext, Unit)
        if (yieldContext.dispatcherWasUnconfined) {
            // Suspend only if yieldUndispatched queued the resume; otherwise continue at once.
            return@sc if (cont.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        }
    }
    // dispatchYield resumes the continuation later, so suspend now.
    COROUTINE_SUSPENDED
}
