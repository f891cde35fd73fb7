/*
 * Lets a PersistentHashMap be edited in place and then frozen again. Reads, puts and removals work
 * directly on the trie root held in node, and build wraps that root in a new PersistentHashMap
 * only when it differs from the root of the last map built. Each trie call receives the builder
 * itself, so it can report the displaced value in operationResult and adjust size. The ownership
 * token is replaced on each build that produces a new map, so later edits run under a different
 * token from the one used while the returned trie was made.
 */
package unnamed

import kotlin.collections.AbstractMutableMap

class PersistentHashMapBuilder(map: PersistentHashMap<Any?, Any?>) : AbstractMutableMap<Any?, Any?>(), ImmutableMap.Builder<Any?, Any?> {
    private var persistentMap: PersistentHashMap<Any?, Any?> = map
    internal var ownership = MutabilityOwnership()
        private set
    internal var node: TrieNode<Any?, Any?> = map.node
    /**
     * Holds the value displaced by the current put or remove; it is reset to null before each trie
     * call that reports through it.
     */
    internal var operationResult: Any? = null
    /**
     * Every assignment bumps modCount, even one that writes the number already stored.
     */
    override var size = map.size
        set(value) {
            field = value
            modCount++
        }
    internal var modCount = 0

    override fun build(): PersistentHashMap<Any?, Any?> {
        val result: PersistentHashMap<Any?, Any?>
        // This is an identity check: if no edit replaced the root since the last build, the same
        // map instance is returned and ownership is kept.
        if (node === persistentMap.node) {
            result = persistentMap
        } else {
            ownership = MutabilityOwnership()
            result = PersistentHashMap(node, size)
        }
        persistentMap = result
        return result
    }

    override fun clear() {
        node = TrieNode.EMPTY
        size = 0
    }

    override fun containsKey(key: Any?): Boolean {
        return node.containsKey(key?.hashCode() ?: 0, key, 0)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = MultimapEntryView(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }

        if (size != other.size) {
            return false
        }

        return when (other) {
            is PersistentHashMap<*, *> -> node.equalsWith(other.node, KeysEqualFunction)
            is PersistentHashMapBuilder -> node.equalsWith(other.node, ValuesEqualFunction)
            is PersistentHashMapView<*, *> -> node.equalsWith((other as PersistentHashMapView<Any?, Any?>).hashMap.node, EntryValueMatcher)
            is MapBuilder -> node.equalsWith(other.hashMapBuilder.node, EntryValueEqualityFunction)
            else -> MapHelper.mapEquals(this, other)
        }
    }

    private object KeysEqualFunction : Function2<Any?, Any?, Boolean> {
        override fun invoke(a: Any?, b: Any?): Boolean = a == b
    }

    private object ValuesEqualFunction : Function2<Any?, Any?, Boolean> {
        override fun invoke(a: Any?, b: Any?): Boolean = a == b
    }

    private object EntryValueMatcher : Function2<Any?, ListNode<Any?, Any>, Boolean> {
        fun matchesValue(a: Any?, b: ListNode<Any?, Any>): Boolean {
            return a == b.value
        }

        override fun invoke(p1: Any?, p2: ListNode<Any?, Any>): Boolean {
            return matchesValue(p1, p2)
        }

    }

    private object EntryValueEqualityFunction : Function2<Any?, ListNode<Any?, Any?>, Boolean> {
        fun matchesValue(a: Any?, b: ListNode<Any?, Any?>): Boolean {
            return a == b.value
        }

        override fun invoke(p1: Any?, p2: ListNode<Any?, Any?>): Boolean {
            return matchesValue(p1, p2)
        }
    }

    override fun get(key: Any?): Any? {
        return node.get(key?.hashCode() ?: 0, key, 0)
    }

    override val keys: MutableSet<Any?>
        get() = BuilderKeySet2(this)

    override val values: MutableCollection<Any?>
        get() = ValueCollection(this)

    override fun hashCode(): Int {
        return MapHelper.mapHashCode(this)
    }

    override fun put(key: Any?, value: Any?): Any? {
        operationResult = null
        // The trie call gets this builder, so whatever it stores in operationResult is returned;
        // if it stores nothing, the result is null.
        node = node.put(key?.hashCode() ?: 0, key, value, 0, this)
        return operationResult
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        // persistent sources are merged trie to trie; any other map falls back to per-entry puts
        val persistentFrom = (from as? PersistentHashMap<*, *>) ?: ((from as? PersistentHashMapBuilder)?.build())
        if (persistentFrom != null) {
            val deltaCounter = DeltaCounter()
            val oldSize = size
            node = node.putAll((persistentFrom as PersistentHashMap<Any?, Any?>).node, 0, deltaCounter, this)
            // deltaCounter.count is subtracted from the summed sizes: with 3 entries here, 2 in
            // the source and a count of 1, the new size is 3 + 2 - 1 = 4.
            val newSize = oldSize +  persistentFrom.size - deltaCounter.count
            // Size is written only when it changes, so a merge that adds nothing leaves modCount
            // alone.
            if (oldSize != newSize) {
                size = newSize
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: Any?): Any? {
        operationResult = null
        // A null result from the trie is replaced by the shared empty node, so node itself never
        // becomes null.
        node = node.remove(key?.hashCode() ?: 0, key, 0, this) ?: TrieNode.EMPTY
        return operationResult
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = size
        node = node.removeEntry(key?.hashCode() ?: 0, key, value, 0, this) ?: TrieNode.EMPTY
        // Success is detected only through size, which the trie call has to lower through this
        // builder.
        return oldSize != size
    }
}
