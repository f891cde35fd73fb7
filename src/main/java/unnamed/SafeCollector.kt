/*
 * Wraps a flow collector so each value is emitted inside the given coroutine context without
 * dispatching. The context state is computed once when the collector is built.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SafeCollector(collector: FlowCollector<Any?>, context: CoroutineContext) :
    FlowCollector<Any?> {
    private val context = context

    @JvmField
    val contextState: Any? = ThreadContextUtils.countElements(context)

    // Built once and reused by every emit
    private val emitBlock: suspend (Any?) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: Any?) {
        withContextUndispatched(context, value, contextState, emitBlock)
    }
}
