/*
 * Adapts a set of Compose State holders and fixed values to the StyleProperties interface. Offset,
 * size limits, width, height, padding, margin, blur, rotation and backgroundColorState are read
 * from their State on every access, so a composable that reads them during composition gets the
 * current value and recomposes when it changes. Shadow, border and background values are fixed
 * when the object is built.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * Only the State-backed parameters are private. The shadow, border and background parameters
 * override the interface properties directly, and backgroundImage is the only one that can be
 * reassigned after construction.
 */
class ComposeBoxStyle(
    private val offsetState: State<DpOffset?>,
    private val minHeightState: State<Dp?>,
    private val minWidthState: State<Dp?>,
    private val maxHeightState: State<Dp?>,
    private val maxWidthState: State<Dp?>,
    private val widthState: State<DimensionSpec>,
    private val heightState: State<DashSegment>,
    override val shadowColor: ThemeColorUiModel?,
    override val shadowBlurRadius: Dp?,
    override val shadowSpreadRadius: Float?,
    override val shadowOffset: DpOffset?,
    override val borderColor: ThemeColorUiModel?,
    override val borderRadius: Dp?,
    override val borderWidth: ModelList?,
    override val borderStyle: BorderStrokeStyle?,
    override val borderUseTopCornerRadius: Boolean?,
    override val backgroundColor: ThemeColorUiModel? = null,
    override var backgroundImage: BackgroundImageUiModel? = null,
    private val blurRadiusState: State<Float?>,
    private val backgroundColorStateState: State<Color?>,
    private val paddingState: State<PaddingValues>,
    private val marginState: State<PaddingValues>,
    private val rotateZState: State<Float?>,
    ) : StyleProperties {
    /**
     * Each getter returns State.value without caching, so two reads can give different results if
     * the state changes in between.
     */
    override val offset : DpOffset?
        get() = offsetState.value
    override val padding: PaddingValues
        get() = paddingState.value
    override val margin: PaddingValues
        get() = marginState.value
    override val minWidth: Dp?
        get() = minWidthState.value
    override val minHeight: Dp?
        get() = minHeightState.value
    override val maxWidth: Dp?
        get() = maxWidthState.value
    override val maxHeight: Dp?
        get() = maxHeightState.value
    override val width: DimensionSpec
        get() = widthState.value
    override val height: DashSegment
        get() = heightState.value
    override val blurRadius: Float?
        get() = blurRadiusState.value
    /**
     * This property is separate from backgroundColor: it gives the Compose Color held in
     * backgroundColorStateState, while backgroundColor stays the fixed theme model.
     */
    override val backgroundColorState: Color?
        get() = backgroundColorStateState.value
    override val rotateZ: Float?
        get() = rotateZState.value
}
