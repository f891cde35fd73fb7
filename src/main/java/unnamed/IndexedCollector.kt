package unnamed

import kotlin.jvm.internal.Ref

internal class IndexedCollector(
    private val collector: xf1,
    private val index: Ref.IntRef
) : xf1 {

    override suspend fun emit(value: Any?) {
        // The first value gets index 0. Once the counter wraps past Int.MAX_VALUE, the next value
        // throws.
        val current = index.element++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        collector.emit(IndexedValue(current, value))
    }

}
