/*
 * Holds a width and height Dimension; ZERO sets both to Dimension.Default.
 */
package unnamed

data class Size2(
    val width: Dimension,
    val height: Dimension,
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO = Size2(Dimension.Default, Dimension.Default)
    }
}
