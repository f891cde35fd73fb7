/*
 * Reads the flexChild of an Indicator, possibly null; invoke forwards to extract.
 */
package unnamed

object FlexStyleFlexChildExtractor : (Indicator) -> FlexChildStyle? { fun extract(style: Indicator): FlexChildStyle? = style.flexChild; override fun invoke(style: Indicator): FlexChildStyle? = extract(style) }
