/*
 * Implements TextStyle2 on top of Compose State holders. Text color, font family and text
 * transform are fixed at construction. Every other property reads its State's value on each
 * access, so a composable that reads them recomposes when the state changes, and no new style
 * object is needed.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * The State sources are held, not their values, so one holder keeps showing the latest values for
 * as long as it lives.
 */
class TextStyleHolder(
    override val textColor: ThemeColorUiModel?,
    override val fontFamily: String?,
    override val textTransform: TextTransform2?,
    private val fontWeightSource: State<Int?>,
    private val textColorStateSource: State<Color?>,
    private val fontSizeSource: State<Float?>,
    private val lineHeightSource: State<Float?>,
    private val horizontalTextAlignSource: State<TextAlign?>,
    private val baselineTextAlignSource: State<BaselineShift?>,
    private val fontStyleSource: State<FontStyle?>,
    private val letterSpacingSource: State<Float?>,
    private val textDecorationSource: State<TextDecoration?>,
    private val lineLimitSource: State<Int?>
) : TextStyle2 {

    /**
     * Reading State.value during composition records the read, which ties recomposition to this
     * property.
     */
    override val fontWeight: Int?
        get() = fontWeightSource.value

    override val textColorState: Color?
        get() = textColorStateSource.value

    override val fontSize: Float?
        get() = fontSizeSource.value

    override val lineHeight: Float?
        get() = lineHeightSource.value

    override val horizontalTextAlign: TextAlign?
        get() = horizontalTextAlignSource.value

    override val baselineTextAlign: BaselineShift?
        get() = baselineTextAlignSource.value

    override val fontStyle: FontStyle?
        get() = fontStyleSource.value

    override val letterSpacing: Float?
        get() = letterSpacingSource.value

    override val textDecoration: TextDecoration?
        get() = textDecorationSource.value

    override val lineLimit: Int?
        get() = lineLimitSource.value
}
