/*
 * Walks an array in both directions, leaving position and bounds checks to AbstractListIterator.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator(val elements: Array<out Any?>, iteratorIndex: Int, size: Int) : AbstractListIterator<Any?>(iteratorIndex, size) {
    override fun next(): Any? {
        if (!hasNext())
            throw NoSuchElementException()
        val index = index
        this.index = index + 1
        return elements[index]
    }

    override fun previous(): Any? {
        if (!hasPrevious())
            throw NoSuchElementException()
        // Moving back before reading means next() then previous() returns the same element.
        index = index - 1
        return elements[index]
    }
}
