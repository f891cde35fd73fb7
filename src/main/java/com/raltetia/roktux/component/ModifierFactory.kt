package com.raltetia.roktux.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import unnamed.Bias
import unnamed.BorderStroke
import unnamed.ComponentStyle
import unnamed.ContainerProperties2
import unnamed.ContainerUiProperties
import unnamed.DashSegment
import unnamed.DimensionSpec
import unnamed.ModelList
import unnamed.OfferEvent
import unnamed.OfferState
import unnamed.PredicateEvaluator
import unnamed.StateBlock
import unnamed.StyleTransition
import unnamed.TextState
import unnamed.TextStylingUiProperties
import unnamed.TextTransform2
import unnamed.TextTransition
import unnamed.ThemeColorUiModel

/**
 * The font families a layout may name, by name.
 */
val LocalFontFamilies = staticCompositionLocalOf<Map<String, FontFamily>> { emptyMap() }

/**
 * Builds Compose modifiers, container properties and text styles from a component's UI styles.
 * Each style list has one state block per breakpoint: the block of the current breakpoint is used
 * (the last one when there are fewer), with its pressed style over its default while pressed, and
 * the conditional transition's style over both while its predicates hold.
 */
class ModifierFactory {

    /**
     * The component's own modifier: offset, margin, size, rotation, background, border and padding,
     * for breakpoint [position], pressed while [isVisible], in dark mode while [isFirstVisible].
     * [fallbackModifiers] stand in for states the own styles leave out.
     */
    @Composable
    fun r(
        ownModifiers: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        position: Int,
        isVisible: Boolean,
        isFirstVisible: Boolean,
        offerState: OfferState,
        fallbackModifiers: ModelList? = null,
    ): Modifier {
        val breakpointIndex = position
        val isPressed = isVisible
        val isDarkModeEnabled = isFirstVisible
        var style = select<ComponentStyle>(ownModifiers, breakpointIndex, isPressed)
            ?: select(fallbackModifiers, breakpointIndex, isPressed)
            ?: ComponentStyle()
        if (conditionalTransitionModifiers != null &&
            PredicateEvaluator.evaluate(conditionalTransitionModifiers.predicates, breakpointIndex, isDarkModeEnabled, offerState)
        ) {
            style = style.merge(conditionalTransitionModifiers.modifier)
        }
        return style.toModifier(isDarkModeEnabled)
    }

    /**
     * How the component sits in its parent and places its children.
     */
    fun p(
        containerProperties: ModelList?,
        breakpointIndex: Int,
        isPressed: Boolean,
        fallbackProperties: ModelList? = null,
    ): ContainerUiProperties {
        val properties = select<ContainerProperties2>(containerProperties, breakpointIndex, isPressed)
            ?: select(fallbackProperties, breakpointIndex, isPressed)
            ?: ContainerProperties2()
        val gap = properties.gap?.dp
        val arrangementBias = properties.justifyContent?.bias ?: Bias.Start.bias
        val alignmentBias = properties.alignItems?.bias ?: Bias.Start.bias
        return ContainerUiProperties(
            weight = properties.weight,
            selfAlignmentBias = properties.alignSelf?.bias,
            alignmentBias = alignmentBias,
            arrangementBias = arrangementBias,
            horizontalArrangement = when (properties.justifyContent) {
                Bias.Center -> Arrangement.spacedBy(gap ?: 0.dp, Alignment.CenterHorizontally)
                Bias.End -> Arrangement.spacedBy(gap ?: 0.dp, Alignment.End)
                else -> Arrangement.spacedBy(gap ?: 0.dp, Alignment.Start)
            },
            verticalArrangement = when (properties.justifyContent) {
                Bias.Center -> Arrangement.spacedBy(gap ?: 0.dp, Alignment.CenterVertically)
                Bias.End -> Arrangement.spacedBy(gap ?: 0.dp, Alignment.Bottom)
                else -> Arrangement.spacedBy(gap ?: 0.dp, Alignment.Top)
            },
            gap = gap,
        )
    }

    /**
     * The text [dataBindingValue] as drawn: transformed as its style says, with its Compose style
     * and line limit, for breakpoint [position], pressed while [isVisible], in dark mode while
     * [isFirstVisible]. [parentStyle] (or [contentScaleModifier]) fills what [textStyle] leaves
     * unset; [fonts] names the family to use instead of the style's.
     */
    @Composable
    fun y(
        dataBindingValue: String,
        textStyle: ModelList?,
        position: Int,
        isVisible: Boolean,
        isFirstVisible: Boolean,
        offerState: OfferState,
        conditionalTextStyle: TextTransition? = null,
        parentStyle: ModelList? = null,
        contentScaleModifier: ModelList? = null,
        isRichText: Boolean = false,
        fonts: String? = null,
        onEventSent: (OfferEvent) -> Unit = {},
    ): TextState {
        val value = dataBindingValue
        val textStyles = textStyle
        val breakpointIndex = position
        val isPressed = isVisible
        val isDarkModeEnabled = isFirstVisible
        var style = select<TextStylingUiProperties>(textStyles, breakpointIndex, isPressed) ?: TextStylingUiProperties()
        select<TextStylingUiProperties>(parentStyle ?: contentScaleModifier, breakpointIndex, isPressed)?.let { parent -> style = parent.merge(style) }
        if (conditionalTextStyle != null &&
            PredicateEvaluator.evaluate(conditionalTextStyle.predicates, breakpointIndex, isDarkModeEnabled, offerState)
        ) {
            style = style.merge(conditionalTextStyle.textStyle)
        }
        val families = LocalFontFamilies.current
        val family = (fonts ?: style.fontFamily)?.let { families[it] }
        val textStyle = TextStyle(
            color = style.textColorState ?: style.textColor?.toColor(isDarkModeEnabled) ?: Color.Unspecified,
            fontSize = style.fontSize?.sp ?: TextStyle.Default.fontSize,
            fontWeight = style.fontWeight?.let { FontWeight(it) },
            fontStyle = style.fontStyle,
            fontFamily = family,
            letterSpacing = style.letterSpacing?.sp ?: TextStyle.Default.letterSpacing,
            baselineShift = style.baselineTextAlign,
            textDecoration = style.textDecoration,
            textAlign = style.horizontalTextAlign ?: TextStyle.Default.textAlign,
            lineHeight = style.lineHeight?.sp ?: TextStyle.Default.lineHeight,
        )
        return TextState(
            value = value.transform(style.textTransform),
            textStyle = textStyle,
            lineLimit = style.lineLimit ?: Int.MAX_VALUE,
            textTransform = style.textTransform,
        )
    }

    /**
     * [r] under the name and argument names the text renderer uses.
     */
    @Composable
    fun createModifier(
        ownModifiers: ModelList?,
        conditionalTransitionModifiers: StyleTransition?,
        offerCount: Int,
        isPressed: Boolean,
        isLastRow: Boolean,
        offerState: OfferState,
    ): Modifier = r(ownModifiers, conditionalTransitionModifiers, offerCount, isPressed, isLastRow, offerState)

    /**
     * [y] under the name and argument names the text renderer uses.
     */
    @Composable
    fun createTextStylingState(
        value: String,
        styles: ModelList?,
        offerCount: Int,
        isPressed: Boolean,
        isLastRow: Boolean,
        offerState: OfferState,
        conditionalTransitionTextStyling: TextTransition?,
        onEventSent: (OfferEvent) -> Unit,
    ): TextState = y(value, styles, offerCount, isPressed, isLastRow, offerState, conditionalTransitionTextStyling, onEventSent = onEventSent)

    /**
     * [p] under the name the overlay renderer uses.
     */
    fun createContainerUiProperties(
        containerProperties: ModelList?,
        breakpointIndex: Int,
        isPressed: Boolean,
    ): ContainerUiProperties = p(containerProperties, breakpointIndex, isPressed)

    /**
     * [p] under the name the conditional renderer uses.
     */
    fun createContainerModifier(
        containerProperties: ModelList?,
        breakpointIndex: Int,
        isPressed: Boolean,
    ): ContainerUiProperties = p(containerProperties, breakpointIndex, isPressed)

    /**
     * The background colour of the current state, or null when it sets none.
     */
    fun createBackgroundColor(
        ownModifiers: ModelList?,
        breakpointIndex: Int,
        isPressed: Boolean,
        isDarkModeEnabled: Boolean,
    ): Color? = select<ComponentStyle>(ownModifiers, breakpointIndex, isPressed)?.backgroundColor?.toColor(isDarkModeEnabled)

    @Suppress("UNCHECKED_CAST")
    private fun <T> select(list: ModelList?, breakpointIndex: Int, isPressed: Boolean): T? {
        if (list.isNullOrEmpty()) return null
        val block = list[breakpointIndex.coerceIn(0, list.size - 1)] as StateBlock<T>
        return if (isPressed) block.pressed ?: block.default else block.default
    }

    private fun ComponentStyle.merge(over: ComponentStyle) = ComponentStyle(
        margin = over.margin ?: margin,
        padding = over.padding ?: padding,
        offset = over.offset ?: offset,
        minHeight = over.minHeight ?: minHeight,
        minWidth = over.minWidth ?: minWidth,
        maxHeight = over.maxHeight ?: maxHeight,
        maxWidth = over.maxWidth ?: maxWidth,
        width = over.width ?: width,
        height = over.height ?: height,
        borderColor = over.borderColor ?: borderColor,
        cornerRadius = over.cornerRadius ?: cornerRadius,
        borderWidth = over.borderWidth ?: borderWidth,
        borderStyle = over.borderStyle ?: borderStyle,
        clip = over.clip || clip,
        blur = over.blur ?: blur,
        backgroundColor = over.backgroundColor ?: backgroundColor,
        backgroundImage = over.backgroundImage ?: backgroundImage,
        shadowColor = over.shadowColor ?: shadowColor,
        shadowOffset = over.shadowOffset ?: shadowOffset,
        blurRadius = over.blurRadius ?: blurRadius,
        spreadRadius = over.spreadRadius ?: spreadRadius,
        rotateZ = over.rotateZ ?: rotateZ,
    )

    private fun TextStylingUiProperties.merge(over: TextStylingUiProperties) = TextStylingUiProperties(
        textColor = over.textColor ?: textColor,
        textColorState = over.textColorState ?: textColorState,
        fontSize = over.fontSize ?: fontSize,
        fontFamily = over.fontFamily ?: fontFamily,
        fontWeight = over.fontWeight ?: fontWeight,
        lineHeight = over.lineHeight ?: lineHeight,
        horizontalTextAlign = over.horizontalTextAlign ?: horizontalTextAlign,
        baselineTextAlign = over.baselineTextAlign ?: baselineTextAlign,
        fontStyle = over.fontStyle ?: fontStyle,
        textTransform = over.textTransform ?: textTransform,
        letterSpacing = over.letterSpacing ?: letterSpacing,
        textDecoration = over.textDecoration ?: textDecoration,
        lineLimit = over.lineLimit ?: lineLimit,
    )

    @Composable
    private fun ComponentStyle.toModifier(isDarkModeEnabled: Boolean): Modifier {
        val shape = RoundedCornerShape(cornerRadius ?: 0.dp)
        var modifier: Modifier = Modifier
        offset?.let { modifier = modifier.offset(it.x, it.y) }
        margin?.let { modifier = modifier.padding(it) }
        modifier = modifier.then(size())
        rotateZ?.let { modifier = modifier.rotate(it) }
        backgroundColor?.let { modifier = modifier.background(it.toColor(isDarkModeEnabled), shape) }
        val widths = borderWidth
        val color = borderColor?.toColor(isDarkModeEnabled)
        if (!widths.isNullOrEmpty() && color != null) {
            modifier = if (widths.distinct().size == 1 && borderStyle != BorderStroke.DashedStroke) {
                modifier.border(widths[0].dp, color, shape)
            } else {
                MultiDimensionalBorder(widths, borderStyle ?: BorderStroke.SolidStroke, cornerRadius ?: 0.dp, color.value.toLong())(modifier)
            }
        }
        if (cornerRadius != null || clip) modifier = modifier.clip(shape)
        padding?.let { modifier = modifier.padding(it) }
        return modifier
    }

    private fun ComponentStyle.size(): Modifier {
        var modifier: Modifier = Modifier
        modifier = when (val spec = width) {
            is DimensionSpec.FixedDimension -> modifier.width(spec.value.dp)
            is DimensionSpec.PercentDimension -> modifier.fillMaxWidth(spec.value)
            DimensionSpec.FillDimension -> modifier.fillMaxWidth()
            DimensionSpec.WrapDimension -> modifier.wrapContentWidth()
            null -> modifier
        }
        modifier = when (val spec = height) {
            is DashSegment.LongDashSegment -> modifier.height(spec.value.dp)
            is DashSegment.ShortDashSegment -> modifier.fillMaxHeight(spec.value)
            DashSegment.GapMarker -> modifier.fillMaxHeight()
            DashSegment.DotMarker -> modifier.wrapContentHeight()
            null -> modifier
        }
        if (minWidth != null || maxWidth != null) {
            modifier = modifier.widthIn(min = minWidth ?: Dp.Unspecified, max = maxWidth ?: Dp.Unspecified)
        }
        if (minHeight != null || maxHeight != null) {
            modifier = modifier.heightIn(min = minHeight ?: Dp.Unspecified, max = maxHeight ?: Dp.Unspecified)
        }
        return modifier
    }

    private fun String.transform(textTransform: TextTransform2?): String = when (textTransform) {
        TextTransform2.Uppercase -> uppercase()
        TextTransform2.Lowercase -> lowercase()
        TextTransform2.Capitalize -> split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
        TextTransform2.None, null -> this
    }
}

/**
 * The colour for the current mode; the dark colour falls back to the light one.
 */
fun ThemeColorUiModel.toColor(isDarkModeEnabled: Boolean): Color {
    val hex = (if (isDarkModeEnabled) dark ?: light else light) ?: return Color.Unspecified
    return try {
        Color(android.graphics.Color.parseColor(hex))
    } catch (e: IllegalArgumentException) {
        Color.Unspecified
    }
}

/**
 * Draws a border of four widths (top, right, bottom, left) with rounded corners of [radius].
 */
internal fun borderDraw(
    widths: List<Float>,
    color: Long,
    radius: Float,
    pathEffect: PathEffect?,
): (CacheDrawScope) -> DrawResult =
    DashedRoundedBorderDrawCache(widths, Color(color.toULong()), radius, pathEffect ?: PathEffect.cornerPathEffect(0f))
