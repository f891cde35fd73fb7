/*
 * Wraps an upstream shared flow so that each collector is handed a TransformCollector that runs
 * the transform, while the replay cache passes through unchanged.
 */
package unnamed

class TransformFlow<out T : Any>(
    private val upstream: SharedEventFlow<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit
) : SharedEventFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(TransformCollector(collector, transform))
    }

    override val replayCache: List<T>
        get() = upstream.replayCache
}
