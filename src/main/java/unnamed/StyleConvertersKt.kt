/*
 * Converts parsed style data into Compose UI values such as Dp, PaddingValues, DpOffset, Alignment
 * and ContentScale. transformStyleItems and transformFlexItems run each caller-supplied transform
 * over every element. combineComponentStyles and combineFlexItems then zip the results by index
 * into StateBlocks that each hold a default and a pressed style. buildComponentStyle and
 * toFlexStyle build one state's style from the pieces. String helpers parse space-separated
 * shorthand, so "4 8" becomes vertical and horizontal padding. Missing or malformed input falls
 * back to zero, null or a fixed default instead of throwing.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Splits on single spaces, so "8  4" yields an empty middle token that becomes 0.dp. For example,
 * "8 abc 4" gives [8.dp, 0.dp, 4.dp].
 */
fun parseDpList(numbersStr: String, maxCount: Int): ContainerProperties<Dp> {
    // Extra tokens beyond maxCount are dropped, so callers never see more than maxCount entries.
    val parts = numbersStr.split(' ').take(maxCount)
    // Tokens that are not integers count as 0.dp
    val dpList = parts.map { it.toIntOrNull()?.toFloat()?.dp ?: 0.dp }
    return dpList.toPersistentListOrCopy()
}

/**
 * Maps the same four cases as toAlignSelf, and null passes through as null.
 */
fun toAlignItems(alignment: FlexAlignment?): Bias2? = when (alignment) {
    FlexAlignment.Center -> Bias2.Center
    FlexAlignment.FlexStart -> Bias2.Start
    FlexAlignment.FlexEnd -> Bias2.End
    FlexAlignment.Stretch -> Bias2.Wide
    null -> null
}

fun toJustifyContent(justification: FlexJustification?): Bias? = when (justification) {
    FlexJustification.Center -> Bias.Center
    FlexJustification.FlexStart -> Bias.Start
    FlexJustification.FlexEnd -> Bias.End
    null -> null
}

/**
 * A null background returns null. Both url variants are wrapped into a theme-aware colour model.
 */
fun toBackgroundImage(bg: BackgroundImage?): BackgroundImageUiModel? {
    return bg?.let {
        BackgroundImageUiModel(
            url = ThemeColorUiModel(it.url.light, it.url.dark),
            position = when (it.position) {
                // Any position outside these nine falls back to TopStart.
                ImagePosition.TopLeft -> Alignment.TopStart
                ImagePosition.Top -> Alignment.TopCenter
                ImagePosition.TopRight -> Alignment.TopEnd
                ImagePosition.Left -> Alignment.CenterStart
                ImagePosition.Center -> Alignment.Center
                ImagePosition.Right -> Alignment.CenterEnd
                ImagePosition.BottomLeft -> Alignment.BottomStart
                ImagePosition.Bottom -> Alignment.BottomCenter
                ImagePosition.BottomRight -> Alignment.BottomEnd
                else -> Alignment.TopStart
            },
            scaleType = when (it.scale) {
                // An unlisted scale falls back to Fit.
                ImageScale.Crop -> ContentScale.Crop
                ImageScale.Fit -> ContentScale.Fit
                ImageScale.Fill -> ContentScale.FillBounds
                else -> ContentScale.Fit
            }
        )
    }
}

/**
 * Unlike parseDpList, this splits without a count limit. Five or more values therefore reach the
 * else branch and become all zeros.
 */
fun parseBorderWidths(numbersStr: String): ContainerProperties<Float> {
    return try {
        // A single non-numeric token makes toFloat throw, and the catch then replaces the whole
        // list with four zeros.
        numbersStr.split(" ").map { it.toFloat() }.toPersistentListOrCopy()
    } catch (e: Exception) {
        persistentListOf(0f, 0f, 0f, 0f)
    }.let {
        // Expands CSS-like shorthand to top, right, bottom, left
        when (it.size) {
            1 -> persistentListOf(it[0], it[0], it[0], it[0])
            // For example, "1 2" becomes [1, 2, 1, 2], and "1 2 3" becomes [1, 2, 3, 2].
            2 -> persistentListOf(it[0], it[1], it[0], it[1])
            3 -> persistentListOf(it[0], it[1], it[2], it[1])
            4 -> it
            else -> persistentListOf(0f, 0f, 0f, 0f)
        }
    }
}

/**
 * Returns null when items is null or empty. Otherwise it returns one StateBlock per item, each
 * built from both transforms.
 */
fun <T> transformFlexItems(
    items: ContainerProperties<Element<T>>?,
    transformFlexChild: (Element<T>) -> Element<FlexChildStyle> = DefaultFlexChildTransform,
    transformContainer: (Element<T>) -> Element<ContainerStylingProperties> = DefaultFlexContainerTransform
): ContainerProperties<StateBlock<ContainerProperties2>>? {
    // Both transforms run over every item before the empty check, so they are still called when
    // the list turns out empty.
    val container = items?.map(transformContainer)?.toPersistentListOrCopy()
    val children = items?.map(transformFlexChild)?.toPersistentListOrCopy()
    return if (items.isNullOrEmpty()) null
    else combineFlexItems(children, container, items.size)
}

/**
 * Takes weight from the child style and justification and gap from the container style. Either
 * argument may be null, which leaves the fields it feeds null.
 */
fun toFlexStyle(flexChild: FlexChildStyle?, container: ContainerStylingProperties?): ContainerProperties2 = ContainerProperties2(
    weight = flexChild?.weight,
    justifyContent = toJustifyContent(container?.justifyContent),
    alignItems = toAlignItems(container?.alignItems),
    alignSelf = toAlignSelf(flexChild?.alignSelf),
    alignContent = toAlignSelf(flexChild?.alignSelf),
    gap = container?.gap
)

fun combineFlexItems(
    childItems: ContainerProperties<Element<FlexChildStyle>>?,
    containerItems: ContainerProperties<Element<ContainerStylingProperties>>?,
    length: Int
): ContainerProperties<StateBlock<ContainerProperties2>> = List(length) { index ->
    val baseChild = childItems?.getOrNull(index)?.default
    // getOrNull tolerates input lists shorter than length, so missing entries produce a style
    // built from nulls.
    val baseContainer = containerItems?.getOrNull(index)?.default
    val baseStyle = toFlexStyle(baseChild, baseContainer)
    val pressedChild = childItems?.getOrNull(index)?.pressed
    val pressedContainer = containerItems?.getOrNull(index)?.pressed
    val pressedStyle = toFlexStyle(pressedChild, pressedContainer)
    StateBlock(default = baseStyle, pressed = pressedStyle)
}.toPersistentListOrCopy()

/**
 * Fit becomes one of two markers depending on whether it is WrapContent. Percentage is divided by
 * 100 before it is wrapped.
 */
fun toHeightValue(height: DimensionHeightValue?): DashSegment? = when (height) {
    is DimensionHeightValue.Fit ->
        if (height.value == DimensionHeightFitValue.WrapContent) DashSegment.DotMarker
        else DashSegment.GapMarker
    is DimensionHeightValue.Fixed -> DashSegment.LongDashSegment(height.value)
    is DimensionHeightValue.Percentage -> DashSegment.ShortDashSegment(height.value / 100)
    null -> null
}

/**
 * The background transform has no default and must be supplied. The other four fall back to
 * transforms that ignore their input.
 */
fun <T> transformStyleItems(
    items: ContainerProperties<Element<T>>?,
    transformSpacing: (Element<T>) -> Element<SpacingStyle> = DefaultSpacingTransform,
    transformDimension: (Element<T>) -> Element<DimensionStyle> = DefaultDimensionTransform,
    transformBackground: (Element<T>) -> Element<BackgroundStylingProperties>,
    transformBorder: (Element<T>) -> Element<BorderStyle2> = DefaultBorderTransform,
    transformContainer: (Element<T>) -> Element<ContainerStylingProperties> = DefaultContainerTransform
): ContainerProperties<StateBlock<ComponentStyle>>? {
    val spacing = items?.map(transformSpacing)?.toPersistentListOrCopy()
    val dimension = items?.map(transformDimension)?.toPersistentListOrCopy()
    val background = items?.map(transformBackground)?.toPersistentListOrCopy()
    val border = items?.map(transformBorder)?.toPersistentListOrCopy()
    val container = items?.map(transformContainer)?.toPersistentListOrCopy()
    // Returns null for null or empty items. Otherwise all five mapped lists line up by index with
    // items.
    return if (items.isNullOrEmpty()) null
    else combineComponentStyles(spacing, dimension, background, border, container, items.size)
}

/**
 * Each argument is optional. A null input leaves its fields null, except borderStyle, which is
 * SolidStroke unless the border is Dashed, and clip, which is always false.
 */
fun buildComponentStyle(
    spacing: SpacingStyle?,
    dimension: DimensionStyle?,
    background: BackgroundStylingProperties?,
    border: BorderStyle2? = null,
    container: ContainerStylingProperties? = null
): ComponentStyle = ComponentStyle(
    margin = spacing?.margin?.let { parsePadding(it) },
    padding = spacing?.padding?.let { parsePadding(it) },
    offset = spacing?.offset?.let { parseOffset(it) },
    minHeight = dimension?.minHeight?.dp,
    minWidth = dimension?.minWidth?.dp,
    maxHeight = dimension?.maxHeight?.dp,
    maxWidth = dimension?.maxWidth?.dp,
    width = toWidthValue(dimension?.width),
    height = toHeightValue(dimension?.height),
    borderColor = border?.borderColor?.let { ThemeColorUiModel(it.light, it.dark) },
    cornerRadius = border?.borderRadius?.dp,
    borderWidth = border?.borderWidth?.let { parseBorderWidths(it) },
    borderStyle = if (border?.borderStyle == BorderStyle3.Dashed) BorderStrokeStyle.DashedStroke
    else BorderStrokeStyle.SolidStroke,
    clip = false,
    blur = container?.blur,
    backgroundColor = background?.backgroundColor?.let {
        ThemeColorUiModel(it.light, it.dark)
    },
    backgroundImage = toBackgroundImage(background?.backgroundImage),
    shadowColor = container?.shadow?.color?.let {
        ThemeColorUiModel(it.light, it.dark)
    },
    shadowOffset = container?.shadow?.let {
        // A shadow without an offset on an axis uses 0 on that axis. A null shadow leaves
        // shadowOffset null.
        DpOffset(x = (it.offsetX ?: 0f).dp, y = (it.offsetY ?: 0f).dp)
    },
    blurRadius = container?.shadow?.blurRadius?.dp,
    spreadRadius = container?.shadow?.spreadRadius,
    rotateZ = dimension?.rotateZ
)

/**
 * Builds, for every index below length, a default style from the default entries and a pressed
 * style from the pressed entries. Absent entries become null arguments.
 */
fun combineComponentStyles(
    spacingItems: ContainerProperties<Element<SpacingStyle>>?,
    dimensionItems: ContainerProperties<Element<DimensionStyle>>?,
    backgroundItems: ContainerProperties<Element<BackgroundStylingProperties>>?,
    borderItems: ContainerProperties<Element<BorderStyle2>>?,
    containerItems: ContainerProperties<Element<ContainerStylingProperties>>?,
    length: Int
): ContainerProperties<StateBlock<ComponentStyle>> = List(length) { index ->
    val baseSpacing = spacingItems?.getOrNull(index)?.default
    val baseDimension = dimensionItems?.getOrNull(index)?.default
    val baseBackground = backgroundItems?.getOrNull(index)?.default
    val baseBorder = borderItems?.getOrNull(index)?.default
    val baseContainer = containerItems?.getOrNull(index)?.default
    val baseStyle = buildComponentStyle(baseSpacing, baseDimension, baseBackground, baseBorder, baseContainer)
    val pressedSpacing = spacingItems?.getOrNull(index)?.pressed
    val pressedDimension = dimensionItems?.getOrNull(index)?.pressed
    val pressedBackground = backgroundItems?.getOrNull(index)?.pressed
    val pressedBorder = borderItems?.getOrNull(index)?.pressed
    val pressedContainer = containerItems?.getOrNull(index)?.pressed
    val pressedStyle = buildComponentStyle(pressedSpacing, pressedDimension, pressedBackground, pressedBorder, pressedContainer)
    StateBlock(default = baseStyle, pressed = pressedStyle)
}.toPersistentListOrCopy()

/**
 * Reads at most two values. For example, "10" gives x = 10.dp and y = 0.dp, and unparsable tokens
 * count as 0.dp.
 */
fun parseOffset(offsetStr: String): DpOffset {
    val values = parseDpList(offsetStr, 2)
    return DpOffset(
        x = values.getOrNull(0) ?: 0.dp,
        y = values.getOrNull(1) ?: 0.dp
    )
}

/**
 * Null and any other value map to Externally.
 */
fun toOverflowValue(openTarget: LinkOpenTarget?): ProxyMode = when (openTarget) {
    LinkOpenTarget.Internally -> ProxyMode.Internally
    LinkOpenTarget.Passthrough -> ProxyMode.Passthrough
    else -> ProxyMode.Externally
}

/**
 * A null string gives zero padding. Tokens beyond four are dropped by parseDpList.
 */
fun parsePadding(paddingStr: String?): PaddingValues {
    return if (paddingStr == null) PaddingValues(0.dp)
    else {
        val values = parseDpList(paddingStr, 4)
        // CSS-like order: top, right, bottom, left
        when (values.size) {
            // One value applies to all sides.
            1 -> PaddingValues(values[0])
            // Two values are vertical then horizontal. The two-argument PaddingValues takes
            // horizontal first, hence the swap.
            2 -> PaddingValues(values[1], values[0])
            3 -> PaddingValues(values[1], values[0], values[1], values[2])
            // Reorders top, right, bottom, left into the start, top, end, bottom order that
            // PaddingValues expects. For example, "1 2 3 4" gives start 4, top 1, end 2, bottom 3.
            4 -> PaddingValues(values[3], values[0], values[1], values[2])
            else -> PaddingValues(0.dp)
        }
    }
}

fun toAlignSelf(alignment: FlexAlignment?): Bias2? = when (alignment) {
    FlexAlignment.Center -> Bias2.Center
    FlexAlignment.FlexStart -> Bias2.Start
    FlexAlignment.FlexEnd -> Bias2.End
    FlexAlignment.Stretch -> Bias2.Wide
    null -> null
}

/**
 * Fit chooses WrapDimension or FillDimension by its value. Percentage is divided by 100 before it
 * is wrapped, and null stays null.
 */
fun toWidthValue(width: DimensionWidthValue?): DimensionSpec? = when (width) {
    is DimensionWidthValue.Fit ->
        if (width.value == ContentSizing.WrapContent) DimensionSpec.WrapDimension
        else DimensionSpec.FillDimension
    is DimensionWidthValue.Fixed -> DimensionSpec.FixedDimension(width.value)
    is DimensionWidthValue.Percentage -> DimensionSpec.PercentDimension(width.value / 100)
    null -> null
}
