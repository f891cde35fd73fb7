package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * The box styles of a component as its modifier reads them.
 */
interface StyleProperties {
    val offset: DpOffset?
    val minHeight: Dp?
    val minWidth: Dp?
    val maxHeight: Dp?
    val maxWidth: Dp?
    val width: DimensionSpec?
    val height: DashSegment?
    val shadowColor: ThemeColorUiModel?
    val shadowBlurRadius: Dp?
    val shadowSpreadRadius: Float?
    val shadowOffset: DpOffset?
    val borderColor: ThemeColorUiModel?
    val borderRadius: Dp?
    val borderWidth: ModelList?
    val borderStyle: BorderStrokeStyle?
    val borderUseTopCornerRadius: Boolean?
    val blurRadius: Float?
    val backgroundColor: ThemeColorUiModel?
    val backgroundColorState: Color?
    var backgroundImage: BackgroundImageUiModel?
    val padding: PaddingValues?
    val margin: PaddingValues?
    val rotateZ: Float?
}
