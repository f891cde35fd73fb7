/*
 * Data class implementing StyleProperties in which every property is optional and defaults to
 * null, so a caller sets only the values it has. It holds offset, size bounds, shadow, border,
 * blur, background, padding, margin and rotation. backgroundImage is the only var and can be
 * reassigned after construction.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * Equality, hashCode and copy cover all 23 properties, so reassigning backgroundImage changes
 * equality and hashCode.
 */
internal data class ModifierProperties(
    override val offset: DpOffset? = null,
    override val minHeight: Dp? = null,
    override val minWidth: Dp? = null,
    override val maxHeight: Dp? = null,
    override val maxWidth: Dp? = null,
    override val width: WidthValue? = null,
    override val height: SizeValue? = null,
    override val shadowColor: ColorValue? = null,
    override val shadowBlurRadius: Dp? = null,
    override val shadowSpreadRadius: Float? = null,
    override val shadowOffset: DpOffset? = null,
    override val borderColor: ColorValue? = null,
    override val borderRadius: Dp? = null,
    override val borderWidth: ModelList? = null,
    override val borderStyle: BorderStrokeStyle? = null,
    override val borderUseTopCornerRadius: Boolean? = null,
    override val blurRadius: Float? = null,
    override val backgroundColor: ColorValue? = null,
    override val backgroundColorState: Color? = null,
    override var backgroundImage: BackgroundImageStyle? = null,
    override val padding: PaddingValues? = null,
    override val margin: PaddingValues? = null,
    override val rotateZ: Float? = null,
) : StyleProperties
