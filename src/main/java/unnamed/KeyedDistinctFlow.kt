package unnamed

// Emits only values whose key is not equivalent to the key of the last emitted value.
internal class KeyedDistinctFlow<T : Any>(
    private val upstream: ReservationFlow<T>,
    private val transform: (T) -> Any?,
    private val equivalence: (Any?, Any?) -> Boolean
) : ReservationFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // This sentinel stands apart from any key, so the first value always emits, even one whose
        // key is null.
        var previousObj: Any? = NULL_MARKER
        upstream.collect { value ->
            val maybeKey = transform(value)
            val prevKey = previousObj

            val areEquivalent = if (prevKey != NULL_MARKER) {
                equivalence(prevKey, maybeKey)
            } else {
                false
            }

            if (!areEquivalent) {
                // Only emitted keys are remembered; skipped values never move the comparison
                // point.
                previousObj = maybeKey
                collector.emit(value)
            }
        }
    }
}
