/*
 * Exposes the entries of a persistent hash map builder as a mutable iterator by forwarding every
 * call to a delegate built with eight entry iterators.
 */
package unnamed

internal class PersistentMapIterator3<K, V>(builder: PersistentHashMapBuilder<K, V>) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    private val delegate: FixedSlotLayoutBase<K, V>

    init {
        // Each of the eight iterators is constructed with this outer iterator as its argument.
        val trieNodeIterator: Array<TrieNodeBaseIterator<K, V>> = Array(8) { MapEntryIterator(this) }
        delegate = FixedSlotLayoutBase(builder, trieNodeIterator)
    }

    override fun next(): MutableMap.MutableEntry<K, V> {
        return delegate.next()
    }

    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun remove() {
        delegate.remove()
    }

    fun setValue(key: K, value: V) {
        delegate.setValue(key, value)
    }
}
