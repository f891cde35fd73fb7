/*
 * Reads the spacing of a CreativeTransition, possibly null; invoke forwards to extract.
 */
package unnamed

object CreativeTransitionSpacingExtractor : (CreativeTransition) -> SpacingStyle? { fun extract(style: CreativeTransition): SpacingStyle? = style.spacing; override fun invoke(style: CreativeTransition): SpacingStyle? = extract(style) }
