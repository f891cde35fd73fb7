/*
 * Presents a MapBuilder's entries as a set view whose size, clear, iteration, lookup and removal
 * all act directly on the builder.
 */
package unnamed

internal class MultimapEntryView<K, V>(
    val builder: MapBuilder<K, V>,
) : EntryViewBase<K, V>() {

    override val size: Int get() = builder.size
    /**
     * Adding through this view always throws.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
    override fun clear() = builder.clear()
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = MapBuilderEntriesIterator(builder)
    override fun containsEntry(element: MutableMap.MutableEntry<K, V>): Boolean = MapEntries.containsEntry(builder, element)

    /**
     * Hands the entry's key and value to the builder and returns its result.
     */
    override fun removeEntry(element: MutableMap.MutableEntry<K, V>): Boolean {
        return builder.remove(element.key, element.value)
    }
}
