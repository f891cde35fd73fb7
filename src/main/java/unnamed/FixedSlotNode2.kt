/*
 * Starts a PathIterator at the given trie node with eight preallocated PairIterator child slots.
 */
package unnamed

internal class FixedSlotNode2(node: TrieNode) : PathIterator(
    start = node,
    children = Array(8) { PairIterator<TrieNode, ByteArray?>() }
)
