/*
 * Reads the dimension of an OwnIndicator, possibly null; invoke forwards to extract.
 */
package unnamed

object OwnIndicatorDimensionExtractor : (OwnIndicator) -> DimensionStyle? { fun extract(style: OwnIndicator): DimensionStyle? = style.dimension; override fun invoke(style: OwnIndicator): DimensionStyle? = extract(style) }
