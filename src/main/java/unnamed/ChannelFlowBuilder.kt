/*
 * Channel-backed flow whose producer is a suspending block, run against whatever ProducerScope
 * collection supplies. Context, capacity and overflow policy go to ChannelFlow, and create
 * rebuilds the flow around the same block.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal open class ChannelFlowBuilder<T : Any>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)

    /**
     * Returns a new builder with the same block and the given settings, leaving this instance
     * unchanged.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ) = ChannelFlowBuilder(
        block = block,
        context = context,
        capacity = capacity,
        onBufferOverflow = onBufferOverflow,
    )

    override fun toString() = "block[$block] -> ${super.toString()}"
}
