/*
 * Exposes a TransformingCollector as a plain FlowCollector, forwarding every value unchanged.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector<T>(private val collector: TransformingCollector<T, *>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
