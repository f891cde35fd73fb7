package unnamed

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * One font of a family: the PostScript name its file is found by, and its weight and style.
 */
class FontDescriptor(
    val fontPostscriptName: String,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
)

/** The font entry under the name the font registry uses. */
typealias FontDefinition = FontDescriptor
