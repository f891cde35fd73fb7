/*
 * Builds a path from the first index entries of three parallel arrays, taking a name or a numeric
 * index for each entry according to its kind code in stack.
 */
package unnamed

internal object PathSegmentCollector {
    fun collectPath(
        index: Int,
        stack: IntArray,
        pathNames: Array<String?>,
        pathIndices: IntArray
    ): List<Any> {
        val path: MutableList<Any> = ArrayList()
        for (i in 0 until index) {
            // Kinds 3 to 5 contribute their name, kinds 1 and 2 their index.
            when (stack[i]) {
                3, 4, 5 -> {
                    pathNames[i]?.let { name -> path.add(name) }
                }

                1, 2 -> path.add(
                    pathIndices[i]
                )
            }
        }
        return path
    }
}
