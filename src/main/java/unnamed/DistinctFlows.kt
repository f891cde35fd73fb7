/*
 * Wraps flows in DistinctFlowImpl with an identity key and either == or a caller's comparer.
 * distinctUntilChanged returns a StateFlow unchanged. An upstream DistinctFlowImpl with the same
 * key and comparer instances is returned as it is rather than wrapped again.
 */
package unnamed

internal object DistinctFlows {
    private val identityKey = { it: Any? -> it }
    private val defaultComparer: (Any?, Any?) -> Boolean = { a, b -> a == b }

    fun distinctUntilChanged(flow: Flow<*>): Flow<*> {
        return when (flow) {
            is StateFlow<*> -> flow
            else -> createDistinctFlow(flow, identityKey, defaultComparer)
        }
    }

    fun distinctUntilChangedWith(
        flow: Flow<*>,
        comparer: (Any?, Any?) -> Boolean
    ): Flow<*> {
        return createDistinctFlow(flow, identityKey, comparer)
    }

    private fun createDistinctFlow(
        upstream: Flow<*>,
        keys: (Any?) -> Any?,
        areEquivalent: (Any?, Any?) -> Boolean
    ): Flow<*> {
        return when (upstream) {
            is DistinctFlowImpl<*> -> if (upstream.transform === keys && upstream.equivalence === areEquivalent) {
                upstream
            } else {
                DistinctFlowImpl(upstream, keys, areEquivalent)
            }
            else -> DistinctFlowImpl(upstream, keys, areEquivalent)
        }
    }
}
