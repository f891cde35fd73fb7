/*
 * Read-only key set over a PersistentHashMap: size and membership delegate to the map, and
 * iteration walks the map's root node.
 */
package unnamed

internal class PersistentMapKeys<K>(private val map: PersistentHashMap<K, *>) : AbstractSet<K>(), ImmutableSet<K> {
    override val size: Int get() = map.size

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<K> {
        return PersistentHashMapKeysIterator(map.node)
    }
}
