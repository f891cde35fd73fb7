/*
 * Pass-through flow operator: collecting forwards straight to the wrapped collector, and fusing
 * builds a new operator over the same upstream with new settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class SimpleFlowOperator<T>(
    flow: DataCollector<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
) : FlowOperator<T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Returns a new instance, leaving this one's settings unchanged.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowStrategy) =
        SimpleFlowOperator(flow, context, capacity, onBufferOverflow)

    override fun upstream(): DataCollector<T> = flow

    override suspend fun flowCollect(collector: ValueSink<T>) =
        flow.collect(collector)
}
