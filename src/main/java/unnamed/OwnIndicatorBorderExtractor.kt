/*
 * Reads the border of an OwnIndicator, possibly null; invoke forwards to extract.
 */
package unnamed

object OwnIndicatorBorderExtractor : (OwnIndicator) -> BorderStyle2? { fun extract(style: OwnIndicator): BorderStyle2? = style.border; override fun invoke(style: OwnIndicator): BorderStyle2? = extract(style) }
