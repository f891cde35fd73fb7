package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * Parts of the layout schema the schema's other files name but no file declares.
 */

/**
 * A style for each interaction state of a node; states other than default are optional.
 */
@Serializable
@SerialName("com.raltetia.network.model.BasicStateStylingBlock")
data class StyleWrapper<out T>(
    val default: T,
    val pressed: T? = null,
    val hovered: T? = null,
    val focussed: T? = null,
    val disabled: T? = null,
)

/** A light colour and an optional dark-mode colour, as hex strings. */
@Serializable
@SerialName("com.raltetia.network.model.ThemeColor")
data class TextColor(
    val light: String,
    val dark: String? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.DimensionStylingProperties")
data class DimensionStyle(
    val minWidth: Float? = null,
    val maxWidth: Float? = null,
    val width: DimensionWidthValue? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val height: DimensionHeightValue? = null,
    val rotateZ: Float? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.FlexChildStylingProperties")
data class FlexChildStyle(
    val weight: Float? = null,
    val order: Int? = null,
    val alignSelf: FlexAlignment? = null,
    /** A border drawn around the child (a QR code's frame): its width in px and its CSS colour. */
    val borderWidth: Int? = null,
    val borderColor: String? = null,
    /** CSS written for the child as a whole. */
    val style: String? = null,
)

/** The schema's name for a flex child's styling. */
typealias FlexChildStylingProperties = FlexChildStyle

@Serializable
@SerialName("com.raltetia.network.model.Shadow")
data class ShadowConfig(
    val offsetX: Float? = null,
    val offsetY: Float? = null,
    val color: TextColor,
    val blurRadius: Float? = null,
    val spreadRadius: Float? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.ImagePosition")
enum class ImagePosition {
    @SerialName("top-left") TopLeft,
    @SerialName("top") Top,
    @SerialName("top-right") TopRight,
    @SerialName("left") Left,
    @SerialName("center") Center,
    @SerialName("right") Right,
    @SerialName("bottom-left") BottomLeft,
    @SerialName("bottom") Bottom,
    @SerialName("bottom-right") BottomRight,
}

@Serializable
@SerialName("com.raltetia.network.model.BackgroundImageScale")
enum class ImageScale {
    @SerialName("crop") Crop,
    @SerialName("fit") Fit,
    @SerialName("fill") Fill,
}

@Serializable
@SerialName("com.raltetia.network.model.FontWeight")
enum class FontWeight2(val weight: Int) {
    @SerialName("100") W100(100),
    @SerialName("200") W200(200),
    @SerialName("300") W300(300),
    @SerialName("400") W400(400),
    @SerialName("500") W500(500),
    @SerialName("600") W600(600),
    @SerialName("700") W700(700),
    @SerialName("800") W800(800),
    @SerialName("900") W900(900),
}

@Serializable
@SerialName("com.raltetia.network.model.FontStyle")
enum class FontStyle4 {
    @SerialName("normal") Normal,
    @SerialName("italic") Italic,
}

@Serializable
@SerialName("com.raltetia.network.model.ProgressionDirection")
enum class ProgressDirection {
    @SerialName("forward") Forward,
    @SerialName("backward") Backward,
}

@Serializable
@SerialName("com.raltetia.network.model.EqualityWhenCondition")
enum class DarkModeCondition {
    @SerialName("is") Is,
    @SerialName("is-not") IsNot,
}

@Serializable
@SerialName("com.raltetia.network.model.BreakpointPredicate")
data class BreakpointPredicate(
    val condition: OrderableWhenCondition,
    val value: String,
)

@Serializable
@SerialName("com.raltetia.network.model.CustomStatePredicate")
data class CustomStatePredicate(
    val key: String,
    val condition: OrderableWhenCondition,
    val value: Int,
)

/** Compares the offer's position in the layout; a negative value counts from the last offer. */
@Serializable
@SerialName("com.raltetia.network.model.PositionPredicate")
data class PositionPredicate(
    val condition: OrderableWhenCondition,
    val value: String,
)

/** Compares how far the user has progressed through the offers. */
@Serializable
@SerialName("com.raltetia.network.model.ProgressionPredicate")
data class ProgressionPredicate(
    val condition: OrderableWhenCondition,
    val value: String,
)

/** A node's own style and its styles for each state, for nodes with the six common sections. */
@Serializable
@SerialName("com.raltetia.network.model.OneByOneDistributionStyles")
data class OneByOneDistributionStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.RowStyle")
data class RowStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnStyle")
data class ScrollableColumnStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.StaticLinkStyles")
data class FlexNodeStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.ProgressControlStyles")
data class ComputedStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.ToggleButtonStateTriggerStyles")
data class ResolvedStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.ZStackStyles")
data class ZStackContent(
    val container: ZStackContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.OverlayStyles")
data class TransitionSpec(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

/** The progress indicator's own box. */
@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorStyles")
data class OwnIndicator(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)

/** One indicator item (and its seen and active forms): a box with a text label. */
@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorItemStyles")
data class Indicator(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
    val text: TextStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.RichTextStyle")
data class RichTextStyle(
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val text: TextStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.BasicTextElements")
data class BasicTextElements(
    val own: List<StyleWrapper<BasicTextStyle>>,
)

@Serializable
@SerialName("com.raltetia.network.model.RowElements")
data class RowElements(
    val own: List<StyleWrapper<RowStyle>>,
)

@Serializable
@SerialName("com.raltetia.network.model.OverlayElements")
data class OverlayElements(
    val own: List<StyleWrapper<TransitionSpec>>,
    val wrapper: List<StyleWrapper<OverlayWrapperStyles>>? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.ProgressControlElements")
data class StyleElement(
    val own: List<StyleWrapper<ComputedStyle>>,
)

@Serializable
@SerialName("com.raltetia.network.model.CloseButtonTransitions")
data class PredicateKey(
    val own: CloseButtonStyles? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.ToggleButtonStateTriggerTransitions")
data class ToggleButtonTransition(
    val own: ResolvedStyle? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.ZStackTransitions")
data class ConditionKey(
    val own: ZStackContent? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerTransitions")
data class StyleProperty(
    val own: SlideStateTriggerOwnStyles? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerLabelStyles")
data class SlideStateTriggerLabelStyles(
    val text: TextStylingProperties? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.StaticImageTransitions")
data class StaticImageStyleValue(
    val own: StaticImageStyles? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.DataIconTransitions")
data class DataIconTransitions(
    val own: DataIconStyles? = null,
)

/** An icon of the offer's creative, found by its key. */
@Serializable
@SerialName("com.raltetia.network.model.DataIconModel")
data class DataIconModel<Predicates>(
    val styles: LayoutStyle<DataIconElements, ConditionalStyleTransition<DataIconTransitions, Predicates>>? = null,
    val iconKey: String,
)

/** The carousel's indicator items. */
@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselIndicatorStyles")
data class IndicatorElement(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStyle? = null,
    val spacing: SpacingStylingProperties? = null,
)
