package unnamed

import coil.size.Dimension
import coil.size.Size

/** Coil's image size (a width and a height dimension) under the name the size providers use. */
typealias ImageScaleType = Size

/** Maps a pixel count to Coil's dimension. */
object SizeMapper {
    fun of(px: Int): Dimension = Dimension(px)
}
