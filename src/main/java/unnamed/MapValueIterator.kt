/*
 * Yields the values of a gp3 map through an lp3 iterator begun at its firstKey.
 */
package unnamed

internal class MapValueIterator<K, out V>(map: gp3<K, V>) :
    MutableIterator<V> {

    private val delegate = lp3(map.firstKey, map)

    override fun next() = delegate.next().value

    override fun hasNext() = delegate.hasNext()

    override fun remove() = delegate.remove()
}
