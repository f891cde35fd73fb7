package unnamed

import android.content.Context
import java.util.concurrent.ExecutorService

/**
 * Delivers analytics payloads: each one is queued, then the queue is sent in batches on the
 * executor. A failed batch goes back into the queue and is retried with the next payload.
 */
class DatabaseEventDelivery private constructor(
    private val queue: QueueDriver,
    private val executor: ExecutorService,
    private val sender: SenderConfig,
    private var strategy: SchedulingStrategy?
) : MessageChannel2 {
    val schedulingStrategy: SchedulingStrategy? get() = strategy

    private var fallbackStrategy: SchedulingStrategy? = null

    /**
     * Sends whatever is still queued.
     */
    override fun connect() {
        executor.execute { flush() }
    }

    override fun setFallbackStrategy(strategy: SchedulingStrategy?) {
        fallbackStrategy = strategy
    }

    override fun setSchedulingStrategy(strategy: SchedulingStrategy?) {
        this.strategy = strategy
    }

    override fun send(message: String) {
        queue.offer(message)
        executor.execute { flush() }
    }

    private fun flush() {
        while (!queue.isEmpty()) {
            val batch = queue.poll(BATCH_SIZE)
            if (batch.isEmpty()) return
            try {
                sender.post(batch)
            } catch (e: Exception) {
                queue.putBack(batch)
                Analytics.errorCallback?.invoke(ErrorReport("Failed to send ${batch.size} events to ${sender.url}", e))
                return
            }
        }
    }

    companion object {
        private const val BATCH_SIZE = 16

        fun create(
            queue: QueueDriver,
            executor: ExecutorService,
            sender: SenderConfig,
            schedulingStrategy: SchedulingStrategy?,
            context: Context
        ) = DatabaseEventDelivery(queue, executor, sender, schedulingStrategy)
    }
}
