/*
 * Collects every flow element into a caller-supplied collection, suspending until the flow
 * completes, then returns that same collection.
 */
package unnamed
import kotlinx.coroutines.flow.Flow

public suspend fun <T, C : MutableCollection<in T>> Flow<T>.collectTo(
    destination: C
): C {
    collect { value ->
        destination.add(value)
    }
    return destination
}

public suspend fun <T> Flow<T>.collectToList(list: MutableList<T> = mutableListOf()): MutableList<T> {
    return collectTo(list)
}
