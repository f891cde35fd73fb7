/*
 * Iterates trie buffer entries stored as adjacent key and value slots, two slots per step.
 */
package unnamed

internal class MapEntryIterator<K, V>(
    private val parentIterator: PersistentMapIterator3<K, V>,
) : TrieNodeBaseIterator() {
    override fun next(): MutableMap.MutableEntry<K, V> {
        assertTrue(hasNextEntry())
        index += 2
        return PersistentMapEntry(parentIterator, buffer[index - 2], buffer[index - 1])
    }
}
