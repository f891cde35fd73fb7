/*
 * Wraps PersistentMapBaseIterator, which starts at the builder's firstKey, as a mutable entry
 * iterator; each next() pairs the value it returns with the delegate's lastIteratedKey, so the key
 * is only read after advancing.
 */
package unnamed

internal class PersistentMapIterator<K, V>(map: OrderedMapBuilder<K, V>) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    val delegate = PersistentMapBaseIterator(map.firstKey, map)

    override fun next(): MutableMap.MutableEntry<K, V> {
        val nextIterator = delegate.next()

        return PersistentMapEntry(
            hashMapBuilder = delegate.builder.hashMapBuilder,
            key = delegate.lastIteratedKey as K,
            value = nextIterator
        )
    }

    override fun hasNext(): Boolean = delegate.hasNext()

    override fun remove() = delegate.remove()
}
