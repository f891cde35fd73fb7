/*
 * Turns parsed text styles into Compose-ready UI properties. mapTextStyle converts one wrapped
 * inline style using TextStyleCopier. transformTextStyles maps a list of wrapped styles, then
 * buildStyleList turns each into a StateBlock of default and pressed UI properties. Each side is
 * converted by toFontStyleSpec, which uses the enum mappers at the end of the file.
 */
package unnamed

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Delegates to StyleMapper.mapWithTransform, with copyTextStyle as the per-style transform.
 */
internal fun mapTextStyle(textStyle: StyleWrapper<InLineTextStyle>): StyleWrapper<TextStylingProperties> = StyleMapper.mapWithTransform(
    textStyle = textStyle,
    transform = TextStyleCopier::copyTextStyle
)

/**
 * A null or empty input list gives null rather than an empty list.
 */
internal fun <T> transformTextStyles(
    list: ContainerProperties<StyleWrapper<T>>?,
    transformTextStyle: (StyleWrapper<T>) -> StyleWrapper<TextStylingProperties?>
): ContainerProperties<StateBlock<TextStylingUiProperties>>? {
    val base = list?.map { item -> transformTextStyle(item) }?.toPersistentListOrCopy()
    return if (list != null && list.isNotEmpty()) {
        // The output length is taken from the input list, so two input styles give two
        // StateBlocks.
        buildStyleList(base, list.size)
    } else {
        null
    }
}

/**
 * Builds one block per index from 0 until size. A missing entry, or a null default or pressed
 * side, becomes an empty TextStylingUiProperties. Example: size 3 with a two-entry list gives a
 * third block whose sides both have default properties.
 */
internal fun buildStyleList(
    list: ContainerProperties<StyleWrapper<TextStylingProperties?>>?,
    size: Int
): ContainerProperties<StateBlock<TextStylingUiProperties>> {
    val result = mutableListOf<StateBlock<TextStylingUiProperties>>()
    repeat(size) { index ->
        result.add(
            StateBlock(
                default = list?.getOrNull(index)?.default.toFontStyleSpec(),
                pressed = list?.getOrNull(index)?.pressed.toFontStyleSpec()
            )
        )
    }
    return result.toPersistentListOrCopy()
}

/**
 * A null receiver maps to all-default UI properties. Otherwise each enum field goes through its
 * mapper below, and the colour becomes a ThemeColorUiModel holding its light and dark values.
 */
internal fun TextStylingProperties?.toFontStyleSpec(): TextStylingUiProperties =
    if (this != null) {
        TextStylingUiProperties(
            fontFamily = this.fontFamily,
            fontSize = this.fontSize,
            fontWeight = this.fontWeight?.toFontWeightValue(),
            fontStyle = this.fontStyle?.toFontStyleValue(),
            textColor = this.textColor?.let { ThemeColorUiModel(it.light, it.dark) },
            lineHeight = this.lineHeight,
            lineLimit = this.lineLimit,
            letterSpacing = this.letterSpacing,
            horizontalTextAlign = this.horizontalTextAlign?.toTextAlignValue(),
            baselineTextAlign = this.baselineTextAlign?.toBaselineShift(),
            textDecoration = this.textDecoration?.toTextDecoration(),
            textTransform = this.textTransform?.toTextTransform()
        )
    } else {
        TextStylingUiProperties()
    }

/**
 * These when expressions cover every enum constant, so adding a constant fails compilation until
 * it gets a branch.
 */
internal fun FontJustification.toTextAlignValue(): TextAlign =
    when (this) {
        FontJustification.Left -> TextAlign.Left
        FontJustification.Right -> TextAlign.Right
        FontJustification.Center -> TextAlign.Center
        FontJustification.Start -> TextAlign.Start
        FontJustification.End -> TextAlign.End
        FontJustification.Justify -> TextAlign.Justify
    }

internal fun TextTransform.toTextTransform(): TextTransform2 =
    when (this) {
        TextTransform.Capitalize -> TextTransform2.Capitalize
        TextTransform.Uppercase -> TextTransform2.Uppercase
        TextTransform.Lowercase -> TextTransform2.Lowercase
        TextTransform.None -> TextTransform2.None
    }

internal fun FontBaselineAlignment.toBaselineShift(): BaselineShift =
    when (this) {
        FontBaselineAlignment.Super -> BaselineShift.Superscript
        FontBaselineAlignment.Sub -> BaselineShift.Subscript
        // Baseline maps to no shift.
        FontBaselineAlignment.Baseline -> BaselineShift.None
    }

/**
 * Returns the numeric weight rather than a FontWeight, so W700 gives 700.
 */
internal fun FontWeight2.toFontWeightValue(): Int =
    when (this) {
        FontWeight2.W100 -> FontWeight.W100.weight
        FontWeight2.W200 -> FontWeight.W200.weight
        FontWeight2.W300 -> FontWeight.W300.weight
        FontWeight2.W400 -> FontWeight.W400.weight
        FontWeight2.W500 -> FontWeight.W500.weight
        FontWeight2.W600 -> FontWeight.W600.weight
        FontWeight2.W700 -> FontWeight.W700.weight
        FontWeight2.W800 -> FontWeight.W800.weight
        FontWeight2.W900 -> FontWeight.W900.weight
    }

internal fun FontStyle4.toFontStyleValue(): FontStyle =
    when (this) {
        FontStyle4.Normal -> FontStyle.Normal
        FontStyle4.Italic -> FontStyle.Italic
    }

internal fun TextDecoration2.toTextDecoration(): TextDecoration =
    when (this) {
        TextDecoration2.Underline -> TextDecoration.Underline
        // StrikeThrough maps to Compose's LineThrough.
        TextDecoration2.StrikeThrough -> TextDecoration.LineThrough
        TextDecoration2.None -> TextDecoration.None
    }
