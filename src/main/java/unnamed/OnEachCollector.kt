/*
 * Runs the action on each value, then forwards that value. If the action throws, the value is not
 * emitted.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

internal class OnEachCollector(
    private val collector: FlowCollector<Any?>,
    private val action: suspend (Any?) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        action(value)
        collector.emit(value)
    }

}
