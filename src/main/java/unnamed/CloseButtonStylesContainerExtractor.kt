/*
 * Reads the container of a CloseButtonStyles, which may be null; invoke simply forwards to
 * extract.
 */
package unnamed

object CloseButtonStylesContainerExtractor : (CloseButtonStyles) -> ContainerStylingProperties? { fun extract(style: CloseButtonStyles): ContainerStylingProperties? = style.container; override fun invoke(style: CloseButtonStyles): ContainerStylingProperties? = extract(style) }
