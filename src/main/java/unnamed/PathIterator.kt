package unnamed

/**
 * An abstract base class for an iterator that iterates through a path of trie nodes until it reaches a final entry.
 * Once final entry is reached current iterator stops. To change iteration path call [advance] method.
 */
internal abstract class PathIterator<K, V>(
    node: TrieNode<K, V>,
    val path: Array<TrieNodeBaseIterator>
) : Iterator<Any?> {
    /**
     * The flag indicates whether iteration has more elements.
     */
    private var hasNextFlag: Boolean = true

    /**
     * The index from which next element is returned.
     */
    var pathLastIndex: Int = 0

    init {
        // The root iterator covers only the first entryCount * 2 slots, one key and one value per
        // entry.
        path[0].reset(node.buffer, node.entryCount() * 2)
        // Positions on the first final entry up front so hasNext is correct before any call; an
        // empty root clears the flag immediately.
        advance()
    }

    override fun hasNext(): Boolean {
        return hasNextFlag
    }

    override fun next(): Any? {
        checkHasNext()
        val result = path[pathLastIndex].next()
        // Moving ahead after reading keeps hasNext accurate for the following element.
        advance()
        return result
    }

    private fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    /**
     * Returns the current value in this iterator.
     */
    fun currentValue(): Any? {
        // Throws NoSuchElementException once iteration is exhausted, the same as next.
        checkHasNext()
        return path[pathLastIndex].currentValue()
    }

    /**
     * Selects the next value in this iterator, skipping subtrees.
     */
    fun advance() {
        // If iteration is in a final entry, do not skip anything.
        if (path[pathLastIndex].hasNextEntry()) return

        for (i in pathLastIndex downTo 0) {
            // Find next element for iteration.
            var foundIterator = descend(i)
            // If not found, try to skip current node.
            if (foundIterator == -1 && path[i].hasNextNode()) {
                // The current child yielded nothing, so move past it and try the next sibling.
                path[i].skipNode()
                foundIterator = descend(i)
            }
            if (foundIterator != -1) {
                // Set next iteration path and exit iteration update.
                pathLastIndex = foundIterator
                return
            } else {
                // Move to the previous node in the path, it has no more
                // elements to iterate through.
                if (i > 0) path[i - 1].skipNode()
                // Clear last path element.
                path[i].reset(TrieNode.EMPTY.buffer, 0)
            }
        }
        // No more elements left in iteration path.
        hasNextFlag = false
    }

    /**
     * Iterates through a path from the specific iterator index to a final iteration element.
     * Returns the found iterator index in the path or -1 if nothing is found.
     */
    fun descend(from: Int): Int {
        // Return the current index, if it has a next entry.
        if (path[from].hasNextEntry()) return from

        // Return -1 if current node iterator has no more elements to iterate.
        if (!path[from].hasNextNode()) return -1

        // Otherwise, descend into the current child node.
        val next = path[from].currentNode()

        // At the deepest level the whole buffer of the node is iterated.
        if (from == 6) {
            // Reaching index 7 here requires path to hold at least eight iterators.
            path[from + 1].reset(next.buffer, next.buffer.size)
        } else {
            path[from + 1].reset(next.buffer, next.entryCount() * 2)
        }
        return descend(from + 1)
    }
}
