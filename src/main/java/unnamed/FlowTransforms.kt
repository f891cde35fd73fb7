package unnamed

/**
 * Passes each upstream value to [transform] and stops collecting once it returns false.
 */
fun <T, R> Flow<T>.transformFlow(transform: suspend FlowCollector<R>.(value: T) -> Boolean): Flow<R> {
    return flowFrom { downstream ->
        val tc = TransformingCollector(transform, downstream)
        try {
            this@transformFlow.collect(ForwardingCollector(tc))
        } catch (e: FlowAbortException) {
            // A false return from transform surfaces here as FlowAbortException, which ends
            // collection.
            e.checkOwnership(tc)
        }
    }
}
