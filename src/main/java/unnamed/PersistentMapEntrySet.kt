/*
 * Live entry-set view over a PersistentHashMap. Size, lookup, removal, clearing and iteration all
 * go to that map, so changes made through the view change the map. Adding entries through the view
 * is refused.
 */
package unnamed

internal class PersistentMapEntrySet<K, V>(private val builder: PersistentHashMap<K, V>) :
    MapEntrySet<K, V>() {

    override val size: Int
        get() = builder.size

    override fun containsEntry(element: Map.Entry<*, *>): Boolean = MapHelper.contains(builder, element)

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        // Entries cannot be inserted through the view; they must be put into the map itself.
        throw UnsupportedOperationException()
    }

    override fun removeEntry(element: Map.Entry<*, *>): Boolean = builder.remove(element.key, element.value)

    override fun clear(): Unit = builder.clear()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return PersistentMapIterator(builder)
    }
}
