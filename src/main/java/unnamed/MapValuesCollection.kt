/*
 * Read-only view over a PersistentHashMap's values: size and membership queries go to the map, and
 * iteration walks the map's node structure.
 */
package unnamed

internal class MapValuesCollection<K, V>(
    private val map: PersistentHashMap<K, V?>
) : AbstractCollection<V?>(), MapValues<K, V?> {
    override val size: Int
        get() = map.size

    override fun contains(element: V?): Boolean {
        return map.containsValue(element)
    }

    override fun iterator(): Iterator<V?> {
        return FixedSlotNode(map.node)
    }
}
