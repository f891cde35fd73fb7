package unnamed

internal class PersistentMapKeysIterator<K, V>(
    map: PersistentHashMap<K, V>
) : MutableIterator<K> {
    /**
     * hasNext, next and remove all act on this one base iterator, starting at the map's first key.
     */
    private val builderIterator = PersistentMapBaseIterator(
        node = map.firstKey,
        persistentMap = map
    )

    override fun hasNext() = builderIterator.hasNext()

    override fun next(): K {
        // Advance the underlying iterator, then report the key it just passed.
        builderIterator.next()
        return builderIterator.lastIteratedKey
    }

    override fun remove() {
        builderIterator.remove()
    }
}
