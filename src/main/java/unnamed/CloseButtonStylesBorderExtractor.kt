/*
 * Reads the border of a CloseButtonStyles, possibly null; invoke forwards to extract.
 */
package unnamed

object CloseButtonStylesBorderExtractor : (CloseButtonStyles) -> BorderStyle2? { fun extract(style: CloseButtonStyles): BorderStyle2? = style.border; override fun invoke(style: CloseButtonStyles): BorderStyle2? = extract(style) }
