package unnamed

import kotlinx.coroutines.runBlocking

fun <T> ChannelSender<T>.trySendOrSuspend(e: T): ChannelResult<Unit> {
    val r = trySend(e)
    if (r.isSuccess) {
        return ChannelResult.success(Unit)
    }
    // Only reached when trySend fails; any throwable from send returns a closed result.
    return runBlocking {
        try {
            this@trySendOrSuspend.send(e)
            ChannelResult.success(Unit)
        } catch (t: Throwable) {
            ChannelResult.closed(t)
        }
    }
}
