package unnamed

import android.graphics.Color

/**
 * Parses "#RRGGBB" or "#AARRGGBB" colour strings.
 */
object ColorParser {
    fun parseColor(color: String): Int = Color.parseColor(color)
}
