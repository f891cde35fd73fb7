/*
 * Wraps PersistentMapIteratorImpl, started at the view's firstKey, to yield read-only entries.
 */
package unnamed

class PersistentHashMapIterator<K, out V>(map: PersistentHashMapView<K, V>) :
    Iterator<Map.Entry<K, V>> {

    private val iterator = PersistentMapIteratorImpl(map.firstKey, map.hashMap)

    override fun next(): Map.Entry<K, V> {
        // The key is read before next() advances.
        val key = iterator.nextKey
        val value = iterator.next().value
        return ReadOnlyMapEntry(
            key,
            value
        )
    }

    override fun hasNext(): Boolean = iterator.hasNext()
}
