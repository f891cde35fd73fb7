/*
 * Reads the dimension of a CreativeTransition, which may be null; invoke forwards to extract.
 */
package unnamed

object CreativeTransitionDimensionExtractor : (CreativeTransition) -> DimensionStyle? { fun extract(style: CreativeTransition): DimensionStyle? = style.dimension; override fun invoke(style: CreativeTransition): DimensionStyle? = extract(style) }
