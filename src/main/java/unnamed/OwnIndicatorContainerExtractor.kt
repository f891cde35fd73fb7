/*
 * Reads the container of an OwnIndicator, which may be null; invoke forwards to extract.
 */
package unnamed

object OwnIndicatorContainerExtractor : (OwnIndicator) -> ContainerStylingProperties? { fun extract(style: OwnIndicator): ContainerStylingProperties? = style.container; override fun invoke(style: OwnIndicator): ContainerStylingProperties? = extract(style) }
