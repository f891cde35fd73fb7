/*
 * Walks a vector's elements in both directions: positions inside the trie come from the trie
 * iterator, and later ones from the tail array, offset by the trie iterator's size.
 */
package unnamed

internal class PersistentVectorIterator<out T>(
    root: Array<Any?>,
    private val tail: Array<Any?>,
    index: Int,
    size: Int,
    rootSize: Int
) : AbstractListIterator<T>(index, size) {

    private val trieIterator: TrieIterator<T> = run {
        val levelCount = TrieBitOps.levelCount(size)
        TrieIterator(root, index.coerceAtMost(levelCount), levelCount, rootSize)
    }

    override fun next(): T {
        checkNext()
        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else {
            @Suppress("UNCHECKED_CAST")
            tail[index++ - trieIterator.size] as T
        }
    }

    override fun previous(): T {
        checkPrevious()
        // The previous element sits at index-1, so it lies in the tail only when index exceeds the
        // trie's size.
        return if (index > trieIterator.size) {
            index--
            @Suppress("UNCHECKED_CAST")
            tail[index - trieIterator.size] as T
        } else {
            index--
            trieIterator.previous()
        }
    }
}
