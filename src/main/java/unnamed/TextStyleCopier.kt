/*
 * Flattens the text block of an inline text style into a TextStylingProperties object, field by
 * field.
 */
package unnamed

/**
 * Maps [InLineTextStyle] into a [TextStylingProperties].
 */
internal object TextStyleCopier {
    /**
     * Line height, line limit and horizontal alignment are not copied, so they keep the
     * TextStylingProperties defaults.
     */
    fun copyTextStyle(style: InLineTextStyle): TextStylingProperties {
        return TextStylingProperties(
            textColor = style.text.textColor,
            fontSize = style.text.fontSize,
            fontFamily = style.text.fontFamily,
            fontWeight = style.text.fontWeight,
            baselineTextAlign = style.text.baselineTextAlign,
            fontStyle = style.text.fontStyle,
            textTransform = style.text.textTransform,
            letterSpacing = style.text.letterSpacing,
            textDecoration = style.text.textDecoration
        )
    }
}
