/*
 * Iterates only the values of a persistent map view, delegating traversal to an entry iterator
 * started at the view's first key.
 */
package unnamed

internal class PersistentMapIterator4<K, V>(map: PersistentHashMapView<K, V>) : Iterator<V> {
    val impl = PersistentMapIteratorImpl(map.firstKey, map.hashMap)

    override fun hasNext() = impl.hasNext()

    override fun next(): V = impl.next().value

}
