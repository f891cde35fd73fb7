package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Counts the ThreadContextElements in the context; a single element is returned as itself
@JvmField
internal val updateCountFold = fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
        // A single element stored so far counts as one, so the second element yields 2.
        val inCount = countOrElement as? Int ?: 1
        // The first element is returned as itself, so a single element needs no ThreadState.
        return if (inCount == 0) element else inCount + 1
    }
    return countOrElement
}

// Finds the first ThreadContextElement in the context
@JvmField
internal val findThreadContextElement =
    fun(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        // Keeps the first match and ignores later elements.
        if (found != null) return found
        return element as? ThreadContextElement<*>
    }

// Updates every ThreadContextElement and records its previous state
@JvmField
internal val updateThreadStateFold = fun(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val threadContextElement = element as ThreadContextElement<Any?>
        // Records each element's previous state so that restore can revert it.
        state.append(threadContextElement, threadContextElement.updateThreadContext(state.context))
    }
    return state
}

/**
 * Restores the state of all [ThreadContextElement] in the context.
 *
 * @param context New coroutine context.
 * @param oldState State that was returned by [updateThreadContext].
 */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return // very fast no-op
    }
    if (oldState is ThreadState) {
        oldState.restore(context)
    } else {
        @Suppress("UNCHECKED_CAST")
        val threadLocalScope = context.fold(null, findThreadContextElement) as ThreadContextElement<Any?>
        threadLocalScope.restoreThreadContext(context, oldState)
    }
}

/**
 * Counts the [ThreadContextElement] in [context] in a single pass,
 * returning the element itself when there is only one.
 */
fun countOrElement(context: CoroutineContext): Any =
    context.fold(0, updateCountFold)!!

/**
 * Updates all [ThreadContextElement] in the context.
 *
 * @param context New coroutine context.
 * @param oldState Count or element computed for [context], or null to compute it.
 * @return object that should be passed to [restoreThreadContext] to revert all
 *         context update operations.
 */
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: countOrElement(context)
    @Suppress("UNCHECKED_CAST")
    return when {
        oldState === 0 -> NO_THREAD_ELEMENTS // very fast no-op
        // Two or more elements: ThreadState receives the count and collects every previous state.
        oldState is Int -> context.fold(ThreadState(context, oldState), updateThreadStateFold)
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
