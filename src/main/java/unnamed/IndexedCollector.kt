/*
 * Pairs each value with a running index taken from a shared counter, starting at whatever value
 * the counter holds.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class IndexedCollector(
    private val collector: FlowCollector<Any?>,
    private val index: Ref.IntRef
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Post-increment hands out the old value. Past Int.MAX_VALUE the counter wraps negative
        // and triggers the exception.
        val current = index.element++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        collector.emit(IndexedValue(current, value))
    }

}
