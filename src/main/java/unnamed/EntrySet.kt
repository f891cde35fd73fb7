/*
 * Read-only set view of a persistent hash map's entries, where size, iteration and membership all
 * delegate to the backing map.
 */
package unnamed

internal class EntrySet<K, V>(
    val map: PersistentHashMapView<K, V>
) : AbstractSet<Map.Entry<K, V>>(), ReadOnlySet<Map.Entry<K, V>> {
    override val size: Int
        get() = map.size

    /**
     * Each call starts a new traversal over the map.
     */
    override fun iterator(): Iterator<Map.Entry<K, V>> = PersistentHashMapIterator(map)

    override fun contains(element: Map.Entry<K, V>): Boolean = MapHelper.containsEntry(map, element)
}
