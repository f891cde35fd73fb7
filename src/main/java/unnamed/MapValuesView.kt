/*
 * Read-only view of the map's values, with size and membership answered by the map.
 */
package unnamed

import kotlin.collections.AbstractCollection

internal class MapValuesView<K, V>(
        private val map: fp3<K, V>
) : AbstractCollection<V>(), ImmutableCollection<V> {

    override fun contains(element: V): Boolean = map.containsValue(element)

    override val size: Int get() = map.size

    override fun iterator(): Iterator<V> = up3(map)
}
