/*
 * Runs the transform on each value against downstream; a false result throws FlowAbortException
 * carrying this collector.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Boolean,
    private val downstream: FlowCollector<R>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!downstream.transform(value)) {
            throw FlowAbortException(this)
        }
    }
}
