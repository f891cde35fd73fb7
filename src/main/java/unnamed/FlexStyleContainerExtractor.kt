/*
 * Reads the container of an Indicator, which may be null; invoke forwards to extract.
 */
package unnamed

object FlexStyleContainerExtractor : (Indicator) -> ContainerStylingProperties? { fun extract(style: Indicator): ContainerStylingProperties? = style.container; override fun invoke(style: Indicator): ContainerStylingProperties? = extract(style) }
