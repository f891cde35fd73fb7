/*
 * Walks a trie of 32-slot arrays in both directions, keeping in path the node at each level from
 * the root down to the leaf that holds the current index. A step rebuilds only the levels whose
 * index digit changed. At the right edge (index == size), path points at the last element's leaf
 * instead. reset lets one iterator be reused over another trie.
 */
package unnamed

import java.util.NoSuchElementException

internal class TrieIterator<out T>(
  root: Array<Any?>,
  index: Int,
  size: Int,
  levelCount: Int
) : AbstractListIterator<T>(index, size) {

  private var levelCount = levelCount
  private var path = arrayOfNulls<Any?>(levelCount)
  /**
   * At the right edge there is no element at index, so the path is built for index - 1.
   */
  private var isRightEdge = index == size

  init {
    path[0] = root

    resetPath(index - (if (isRightEdge) 1 else 0), 1)
  }

  // The low 5 bits of the index select the element inside the leaf node
  private fun currentElement(): T {
    val i = index and 0x1F
    val array = path[levelCount - 1]
    return (array as Array<T>)[i]
  }

  // Rebuilds the path from the given level down to the leaf for the given index
  private fun resetPath(index: Int, level: Int) {
    var setShift = 5 * (levelCount - level)
    var setLevel = level
    while (setLevel < levelCount) {
      val nextNode = path[setLevel - 1]
      path[setLevel] = (nextNode as Array<Any?>)[TrieBitOps.indexSegment(index, setShift)]
      setShift -= 5
      setLevel++
    }
  }

  private fun fixPath(index: Int) {
    var shift = 0

    // Counts how many low 5-bit digits of the new index equal the wrapped value, which is 0 after
    // next and 31 after previous. For example, a step from 31 to 32 with two levels gives shift 5,
    // so resetPath rebuilds only path[1], the leaf.
    while (TrieBitOps.indexSegment(this.index, shift) == index) {
      shift = shift + 5
    }

    if (shift > 0) {
      val childIndex = levelCount - 1 - (shift / 5)
      resetPath(this.index, childIndex + 1)
    }
  }

  fun reset(root: Array<Any?>, index: Int, size: Int, levelCount: Int) {
    this.index = index
    this.size = size
    this.levelCount = levelCount

    if (path.size < levelCount) {
      path = arrayOfNulls(levelCount)
    }

    path[0] = root
    this.isRightEdge = (index == size)

    resetPath(index - (if (isRightEdge) 1 else 0), 1)
  }

  override fun next(): T {
    if (!hasNext()) throw NoSuchElementException()
    val element = currentElement()
    index += 1

    if (index == size) {
      isRightEdge = true
    } else {
      fixPath(0)
    }

    return element
  }

  override fun previous(): T {
    if (!hasPrevious()) throw NoSuchElementException()
    index -= 1

    if (isRightEdge) {
      isRightEdge = false
    } else {
      fixPath(0x1F)
    }

    return currentElement()
  }
}
