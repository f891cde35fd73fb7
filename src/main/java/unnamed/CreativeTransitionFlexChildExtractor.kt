/*
 * Reads the flexChild of a CreativeTransition, which may be null; invoke forwards to extract.
 */
package unnamed

object CreativeTransitionFlexChildExtractor : (CreativeTransition) -> FlexChildStyle? { fun extract(style: CreativeTransition): FlexChildStyle? = style.flexChild; override fun invoke(style: CreativeTransition): FlexChildStyle? = extract(style) }
