/*
 * Wraps PersistentMapIteratorImpl, started at the view's firstKey over its hashMap, to yield keys
 * only.
 */
package unnamed

/**
 * Read-only iterator over the keys of a [PersistentHashMapView].
 */
internal class PersistentMapIterator2(map: PersistentHashMapView) : Iterator<Any?> {

    private val mapIterator = PersistentMapIteratorImpl(
        map.firstKey,
        map.hashMap
    )

    override fun hasNext(): Boolean = mapIterator.hasNext()

    /**
     * Reads nextKey before advancing, since next() moves the inner iterator past it.
     */
    override fun next(): Any? {
        val nextKey = mapIterator.nextKey
        mapIterator.next()
        return nextKey
    }

}
