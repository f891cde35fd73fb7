package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

public fun <T> runBlocking(context: CoroutineContext, block: () -> T): T  =
    runBlockingInternal(context, block)

/**
 * Switches to [context] and runs [block] there, blocking the current thread until it returns.
 *
 * @param block A function to be executed.
 */
public suspend fun <T> runBlockingSuspend(context: CoroutineContext = EmptyCoroutineContext, block: () -> T): T = withContext(context) {
    // Runs inside withContext, so block executes on that context's thread, not the caller's.
    runBlocking(coroutineContext, block)
}

// An interruption of the calling thread while [block] runs is reported as cancellation.
internal fun <T> runBlockingInternal(context: CoroutineContext, block: () -> T): T {
    try {
        val eventLoop = BlockingEventLoop()
        eventLoop.attach(JobCancellationUtils.createCancellationJob(context))

        try {
            return block()
        } finally {
            // Released in finally so the loop is detached even when block throws.
            eventLoop.release()
        }
    } catch (e: InterruptedException) {
        // The original InterruptedException stays attached as the cause.
        throw CancellationException("Blocking call was interrupted due to parent cancellation")
            .initCause(e)
    }
}
