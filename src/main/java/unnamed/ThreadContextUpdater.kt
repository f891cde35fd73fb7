/*
 * Combines coroutine contexts and links a continuation to the undispatched coroutine above it in
 * the call stack. Merging is plain addition unless an element is flagged, and childContext also
 * makes sure a dispatcher is present. updateThreadLocalContext skips unrelated continuations and
 * contexts, then relies on findDebugFrame to walk caller frames and store the context and thread
 * state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Adds one context to another; the elements are folded again when either side has flagged elements.
fun mergeContexts(context: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val contextHasFlagged = context.hasFlaggedElements()
    val addedHasFlagged = addedContext.hasFlaggedElements()
    if (!contextHasFlagged && !addedHasFlagged) {
        return context + addedContext
    }
    var leftover = addedContext
    val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { result, element -> result + element }
    if (addedHasFlagged) {
        leftover = leftover.fold<CoroutineContext>(EmptyCoroutineContext) { result, element -> result + element }
    }
    // Leftover is added last, so its elements replace any in context with the same key.
    return folded + leftover
}

fun CoroutineContext.debugName(): String? = null

// The fold keeps its initial value, so no element is ever reported as flagged.
fun CoroutineContext.hasFlaggedElements(): Boolean = fold(false) { flagged, _ -> flagged }

// Uses Dispatchers.Default when the combined context has no interceptor.
fun CoroutineScope.childContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    // A combined context that is itself Dispatchers.Default is returned unchanged, and any
    // interceptor already present is kept.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null) {
        combined + Dispatchers.Default
    } else {
        combined
    }
}

fun CoroutineContext.combineWith(addedContext: CoroutineContext): CoroutineContext {
    // Without flagged elements this is ordinary addition, where elements of addedContext win on
    // matching keys.
    if (!addedContext.hasFlaggedElements()) {
        return this + addedContext
    }
    return mergeContexts(this, addedContext, false)
}

fun Continuation<*>.updateThreadLocalContext(context: CoroutineContext, threadState: Any?): UndispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) return null // unrelated Continuation
    // Only contexts with a ThreadContextKey element have state to save; null means nothing was
    // recorded.
    if (context[ThreadContextKey] == null) return null // unrelated context
    return this.findDebugFrame()?.also { it.saveThreadContext(context, threadState) }
}

/**
 * Returns null at a boundary frame or when the caller chain ends; otherwise returns the nearest
 * caller that is an UndispatchedCoroutine.
 */
tailrec fun CoroutineStackFrame.findDebugFrame(): UndispatchedCoroutine<*>? =
    when {
        this is CoroutineBoundaryFrame -> null
        callerFrame !is UndispatchedCoroutine<*> -> callerFrame?.findDebugFrame()
        else -> callerFrame as UndispatchedCoroutine<*>
    }
