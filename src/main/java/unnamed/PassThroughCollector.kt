/*
 * Forwards only non-null values to the wrapped collector and drops nulls silently.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

internal class PassThroughCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value != null) collector.emit(value)
    }

}
