package unnamed

import kotlin.coroutines.coroutineContext

abstract class FlowCollectorBase<T> : vf1<T>, wx<T> {
    override suspend fun collect(collector: xf1<T>) {
        // collectUpstream gets only this wrapper, built with the caller's coroutine context, never
        // the raw collector.
        val safeCollector = vo4(collector, coroutineContext)
        // the wrapping collector is released whether collection completes or fails
        try {
            collectUpstream(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Emits this flow's values into [collector].
     */
    abstract suspend fun collectUpstream(collector: xf1<T>)
}
