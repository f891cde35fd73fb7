package r10.one.auth.internal.coroutines

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Receives values from this channel and merges them with [compress] while the latest result waits to be delivered.
 *
 * Values that are already available are merged right away. The current result is then sent to the returned
 * rendezvous channel in a separate job while the next value is awaited. Once it arrives, the pending send is given
 * [timeoutBeforeCancellingCurrent] to finish before it is cancelled, and the new value is merged into the current one
 * unless that one was delivered.
 * When this channel is closed, the returned channel is closed with the same cause and the job is cancelled.
 *
 * @param timeoutBeforeCancellingCurrent how long to wait for a pending send to complete after a new value arrives
 * before cancelling it.
 */
internal fun <T> ReceiveChannel<T>.compress(
    coroutineScope: CoroutineScope,
    timeoutBeforeCancellingCurrent: Duration = 50.milliseconds,
    compress: T.(T) -> T,
): ReceiveChannel<T> {
    // Rendezvous: a result moves only when the consumer receives it, so until then later values
    // keep merging into current.
    val resultChannel = Channel<T>(Channel.RENDEZVOUS)

    coroutineScope.launch {
        fun onClosed(e: Throwable?) {
            resultChannel.close(e)
            this@launch.cancel()
        }

        // Suspends until the first value arrives. A close before any value closes the result
        // channel with the same cause.
        var current = receiveCatching().onClosed { onClosed(it) }.getOrThrow()
        while (true) {
            val polled = tryReceive().onClosed { onClosed(it) }.getOrNull()
            if (polled != null) {
                current = current.compress(polled)
                continue
            }
            val valueToSend = current
            // The value is captured so the pending send keeps this snapshot while current is
            // merged further.
            val sendJob = launch { resultChannel.send(valueToSend) }
            val next = receiveCatching().onClosed { onClosed(it) }.getOrThrow()
            // A pending send gets up to the timeout (50 ms by default) before it is cancelled. A
            // cancelled send's value still goes into the merge below.
            withTimeoutOrNull(timeoutBeforeCancellingCurrent) { sendJob.join() }
            sendJob.cancel()
            sendJob.join()
            current = if (sendJob.isCancelled) current.compress(next) else next
        }
    }

    return resultChannel
}
