/*
 * Walks one trie node's buffer, where key-value entries sit as adjacent pairs below bound and
 * child nodes take one slot each from bound to the end. skipEntry steps by two and skipNode by
 * one. hasNext reports only the remaining entries, and reset or resetAt must point the iterator at
 * a buffer first.
 */
package unnamed

internal abstract class TrieNodeBaseIterator<K, V, T> : Iterator<T> {
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer
        private set
    private var bound = 0
    var index = 0

    fun currentValue(): Any? {
        assertCondition(hasNextEntry())
        return buffer[index]
    }

    fun currentNode(): TrieNode<K, V> {
        assertCondition(hasNextNode())
        return buffer[index] as TrieNode<K, V>
    }

    fun hasNextEntry(): Boolean {
        return index < bound
    }

    fun hasNextNode(): Boolean {
        assertCondition(index >= bound)
        return index < buffer.size
    }

    fun skipEntry() {
        assertCondition(hasNextEntry())
        index += 2
    }

    fun skipNode() {
        assertCondition(hasNextNode())
        index += 1
    }

    fun reset(buffer: Array<Any?>, bound: Int) {
        resetAt(buffer, bound, 0)
    }

    fun resetAt(buffer: Array<Any?>, bound: Int, index: Int) {
        this.buffer = buffer
        this.bound = bound
        this.index = index
    }

    override fun hasNext(): Boolean {
        return hasNextEntry()
    }
}
