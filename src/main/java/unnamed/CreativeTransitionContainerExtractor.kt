/*
 * Reads the container of a CreativeTransition, which may be null; invoke forwards to extract, so
 * either call gives the same value.
 */
package unnamed

object CreativeTransitionContainerExtractor : (CreativeTransition) -> ContainerStylingProperties? { fun extract(style: CreativeTransition): ContainerStylingProperties? = style.container; override fun invoke(style: CreativeTransition): ContainerStylingProperties? = extract(style) }
