package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The queue of event payloads waiting to be sent, one per name for the life of the process.
 */
class QueueDriver private constructor(val name: String) {
    private val queue = ConcurrentLinkedQueue<String>()

    fun offer(payload: String) {
        queue.offer(payload)
    }

    /**
     * Takes up to max payloads off the head of the queue.
     */
    fun poll(max: Int): List<String> = generateSequence { queue.poll() }.take(max).toList()

    /**
     * Puts payloads that could not be sent back at the tail.
     */
    fun putBack(payloads: List<String>) {
        queue.addAll(payloads)
    }

    fun isEmpty(): Boolean = queue.isEmpty()

    companion object {
        private val queues = HashMap<String, QueueDriver>()

        @Synchronized
        fun create(context: Context, name: String): QueueDriver = queues.getOrPut(name) { QueueDriver(name) }
    }
}
