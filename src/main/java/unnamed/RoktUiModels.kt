package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * Where a layout is in its offers: the one shown, the last one, how many show at once, the one it
 * is moving to, the custom states its triggers set, and the copy of the offer shown.
 */
data class OfferState(
    val currentOfferIndex: Int,
    val lastOfferIndex: Int,
    val viewableItems: Int = 1,
    val targetOfferIndex: Int = currentOfferIndex,
    val customState: Map<String, Int> = emptyMap(),
    val creativeCopy: Map<String, String> = emptyMap(),
)

/**
 * What a layout's components ask of the layout.
 */
sealed class OfferEvent {
    /** Close the layout; [byUser] when the user asked for it. */
    data class Dismiss(val byUser: Boolean) : OfferEvent()

    /** Show the offer at [index]. */
    data class ScrollTo(val index: Int) : OfferEvent()

    /** A response option was chosen; [attributes] describe it. */
    data class ProgressEvent(
        val index: Int,
        val links: ProxyMode? = null,
        val attributes: AttributeMap? = null,
        val isFinished: Boolean = false,
    ) : OfferEvent()

    data class OpenLinkEvent(val url: String, val openLinks: ProxyMode) : OfferEvent()

    /** The offer at [index] is now shown. */
    data class OfferSelectedEvent(val index: Int) : OfferEvent()

    data class ErrorEvent(val exception: Throwable, val isCritical: Boolean) : OfferEvent()

    /** A distribution has entered the screen. */
    object DismissEvent : OfferEvent()
}

enum class AnimationState {
    Show,
    Hide,
}

/**
 * How much of a component shows: at least half inside the window, covered by a sibling view, cut
 * off by its host view.
 */
data class ComponentVisibility(
    val isVisible: Boolean,
    val isObscured: Boolean,
    val isClipped: Boolean,
)

sealed class AnimationTransition {
    data class DurationTransition(val duration: Int) : AnimationTransition()
}

/**
 * A height: fixed (long dash), a share of the parent (short dash), filling the parent (gap) or
 * wrapping the content (dot).
 */
sealed class DashSegment {
    data class LongDashSegment(val value: Float) : DashSegment()
    data class ShortDashSegment(val value: Float) : DashSegment()
    object GapMarker : DashSegment()
    object DotMarker : DashSegment()
}

/** How a conditional child enters and leaves. */
data class ComponentTransition(
    val inTransition: EnterTransition = EnterTransition.None,
    val outTransition: ExitTransition = ExitTransition.None,
)

/**
 * A flex alignment as a Compose bias; Wide (stretch) is not a position and is told apart by its
 * value.
 */
enum class Bias(val bias: Float) {
    Start(-1f),
    Center(0f),
    End(1f),
    Wide(2f),
}

enum class BorderStroke {
    SolidStroke,
    DashedStroke,
}

/**
 * The box styles of one state of a component.
 */
data class ComponentStyle(
    val margin: PaddingValues? = null,
    val padding: PaddingValues? = null,
    val offset: DpOffset? = null,
    val minHeight: Dp? = null,
    val minWidth: Dp? = null,
    val maxHeight: Dp? = null,
    val maxWidth: Dp? = null,
    val width: DimensionSpec? = null,
    val height: DashSegment? = null,
    val borderColor: ThemeColorUiModel? = null,
    val cornerRadius: Dp? = null,
    val borderWidth: ContainerProperties<Float>? = null,
    val borderStyle: BorderStroke? = null,
    val clip: Boolean = false,
    val blur: Float? = null,
    val backgroundColor: ThemeColorUiModel? = null,
    val backgroundImage: BackgroundImageUiModel? = null,
    val shadowColor: ThemeColorUiModel? = null,
    val shadowOffset: DpOffset? = null,
    val blurRadius: Dp? = null,
    val spreadRadius: Float? = null,
    val rotateZ: Float? = null,
    val isolate: Boolean = false,
)

/**
 * How a component sits in its parent and lays out its children.
 */
data class ContainerProperties2(
    val weight: Float? = null,
    val justifyContent: Bias? = null,
    val alignItems: Bias? = null,
    val alignSelf: Bias? = null,
    val alignContent: Bias? = null,
    val gap: Float? = null,
)

/**
 * Text ready to draw: the transformed value, its style and how many lines it may take.
 */
data class TextState(
    val value: String,
    val textStyle: TextStyle,
    val lineLimit: Int,
    val textTransform: TextTransform2?,
)

/**
 * The text styles of one state of a component.
 */
interface TextStyle2 {
    val textColor: ThemeColorUiModel?
    val textColorState: Color?
    val fontSize: Float?
    val fontFamily: String?
    val fontWeight: Int?
    val lineHeight: Float?
    val horizontalTextAlign: TextAlign?
    val baselineTextAlign: BaselineShift?
    val fontStyle: FontStyle?
    val textTransform: TextTransform2?
    val letterSpacing: Float?
    val textDecoration: TextDecoration?
    val lineLimit: Int?
}

/**
 * The text style a component moves to while its predicates hold.
 */
class TextTransition(
    val textStyle: TextStylingUiProperties,
    override val predicates: ModelList,
    override val duration: Int,
) : ScheduleRule

/**
 * A response option of an offer: its [properties] say what it is and what it does.
 */
class ResponseOptionModel(val properties: AttributeMap)

/**
 * [formatOfferLabel] in the argument form the text renderers call it in.
 */
internal fun formatOfferLabel(value: ViewState, offerState: OfferState, collapsingOffersCount: Int): String? =
    value.formatOfferLabel(offerState, collapsingOffersCount)

/**
 * The column's scroll setting as the column renderer reads it.
 */
fun ComponentModel.SheetContent.isScrollable(): Boolean = isScrollable
