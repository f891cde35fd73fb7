/*
 * Mutable list iterator over a PersistentVectorBuilder that reads elements first from the
 * builder's trie through a TrieIterator, then from its tail array. It records the builder's
 * modCount and throws ConcurrentModificationException on a mismatch. add and remove edit the
 * builder and then re-sync size, modCount and the trie iterator, while set re-syncs only modCount
 * and the trie iterator. remove and set need a prior next or previous.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class PersistentVectorIterator2<E>(
    private val builder: PersistentVectorBuilder<E>,
    index: Int
) : AbstractListIterator<E>(index, builder.size), MutableListIterator<E> {

    private var trieIterator: TrieIterator<E>? = null
    /**
     * -1 means no current element; next and previous set it, and add and remove clear it through
     * resetState.
     */
    private var lastIndex = -1
    private var modCount = builder.modCount

    init {
        setupTrieIterator()
    }

    private fun resetState() {
        size = builder.size
        modCount = builder.modCount
        lastIndex = -1
        setupTrieIterator()
    }

    private fun setupTrieIterator() {
        val root = builder.root
        if (root == null) {
            trieIterator = null
            return
        }
        val rootSize = tailOffset(builder.size)
        // The index is capped so that, for a cursor in the tail, the TrieIterator sits at its end
        // and next reads from the tail.
        val correctIndex = index.coerceAtMost(rootSize)
        // each trie level consumes 5 bits of the index
        val rootShift = builder.rootShift / 5 + 1
        // An existing TrieIterator is reset instead of being allocated again.
        trieIterator.let {
            if (it == null) {
                trieIterator = TrieIterator(root, correctIndex, rootSize, rootShift)
            } else {
                it.reset(root, correctIndex, rootSize, rootShift)
            }
        }
    }

    override fun add(element: E) {
        checkModCount()
        builder.add(index, element)
        // The cursor moves past the inserted element, so a following next returns the element that
        // was after the cursor.
        index++
        resetState()
    }

    fun checkModCount() {
        if (modCount != builder.modCount) throw ConcurrentModificationException()
    }

    fun checkLastIndex() {
        if (lastIndex == -1) throw IllegalStateException()
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        checkModCount()
        checkHasNext()
        lastIndex = index
        val trieIterator = trieIterator
        // A null root means the tail holds every element, so the index reads it directly.
        return if (trieIterator == null) {
            val tail = builder.tail
            tail[index++] as E
        } else {
            if (trieIterator.hasNext()) {
                index++
                trieIterator.next()
            } else {
                val tail = builder.tail
                // Once the trie is exhausted, the tail position is index minus the trie's element
                // count; with 32 trie elements, index 33 reads tail[1].
                tail[index++ - trieIterator.size] as E
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): E {
        checkModCount()
        checkHasPrevious()
        lastIndex = --index
        val trieIterator = trieIterator
        return if (trieIterator == null) {
            builder.tail[index] as E
        } else {
            // Positions at or past the trie's element count come from the tail, so the
            // TrieIterator is not moved.
            if (index >= trieIterator.size) {
                builder.tail[index - trieIterator.size] as E
            } else {
                trieIterator.previous()
            }
        }
    }

    override fun remove() {
        checkModCount()
        checkLastIndex()
        builder.removeAt(lastIndex)
        // After next, the removed element was before the cursor, so the cursor moves back one.
        // After previous, index already equals lastIndex.
        if (lastIndex < index) index = lastIndex

        resetState()
    }

    override fun set(element: E) {
        checkModCount()
        checkLastIndex()
        builder[lastIndex] = element
        // The size is unchanged, so lastIndex stays valid for a further set or remove.
        modCount = builder.modCount
        setupTrieIterator()
    }
}
