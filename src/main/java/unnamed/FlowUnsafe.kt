/*
 * Wraps a ReservationFlow in flows that do their work only when collected. Each one collects the
 * upstream flow through a wrapping collector. That collector drops nulls, runs an action on each
 * value, or pairs each value with its index before passing it downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Forwards only the non-null values of the upstream flow.
internal fun passThrough(flow: ReservationFlow) = object : ReservationFlow {
    override suspend fun collect(collector: xf1) {
        flow.collect(PassThroughCollector(collector))
    }
}

internal fun onEachUnsafe(
    flow: ReservationFlow,
    action: suspend (Any?) -> Unit
): ReservationFlow {
    return object : ReservationFlow {
        override suspend fun collect(collector: xf1) {
            flow.collect(OnEachCollector(collector, action))
        }
    }
}


internal fun withIndexUnsafe(
    flow: ReservationFlow
): ReservationFlow {
    return object : ReservationFlow {
        override suspend fun collect(collector: xf1) {
            // A new counter for each collect call makes every collection start at index 0.
            val index = Ref.IntRef()
            flow.collect(IndexedCollector(collector, index))
        }
    }
}
