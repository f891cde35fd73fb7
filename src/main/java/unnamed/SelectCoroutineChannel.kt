/*
 * A channel driven by a coroutine that is created at construction but only started later, when a
 * send, offer, trySend, close, or onSend registration in a select happens. The block runs with
 * this channel as both its receiver and its completion, so the channel also observes when the
 * block finishes.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.selects.SelectInstance
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class SelectCoroutineChannel<E>(
    context: CoroutineContext,
    channel: Channel2<E>,
    block: suspend SelectCoroutineChannel<E>.() -> Unit
) : AbstractChannelCoroutine<E>(
    context,
    channel,
    false
) {
    private val continuation = block.createCoroutineUnintercepted(this, this)

    /**
     * Starting the coroutine before passing the registration on means the block is already running
     * when the select tries to send.
     */
    private fun onSendRegFunction(select: SelectInstance<*>, param: Any?) {
        startCoroutine()
        super.onSend.regFunc(
            this,
            select,
            param
        )
    }

    override fun close(cause: Throwable?): Boolean {
        // The channel is closed first and only then started, so a block that was never started
        // still runs and sees the channel as closed.
        return super.close(cause).also {
            start()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val onSend: SelectClauseSource
        get() {
            return SendClause(
                this@SelectCoroutineChannel,
                SelectCoroutineChannel<*>::onSendRegFunction as (Any, SelectInstance<*>, Any?) -> Unit,
                super.onSend.processResFunc
            )
        }

    override fun startCoroutine() {
        continuation.startCoroutineCancellable(this)
    }

    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override suspend fun send(element: E) {
        start()
        super.send(element)
    }

    override fun trySend(element: E): ChannelResult<E> {
        start()
        return super.trySend(element)
    }
}
