/*
 * Starts a PathIterator at the given node with eight fresh DoubleStepIterator slots.
 */
package unnamed

class FixedSlotNode(node: TrieNode) : PathIterator(
	node, Array(8) { DoubleStepIterator() }
)
