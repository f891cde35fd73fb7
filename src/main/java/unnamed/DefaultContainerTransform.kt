/*
 * Ignores its input and returns an Element<ContainerStylingProperties> built from null.
 */
package unnamed

internal object DefaultContainerTransform: (Element<*>) -> Element<ContainerStylingProperties> {
    override operator fun invoke(element: Element<*>) = Element<ContainerStylingProperties>(null)
}
