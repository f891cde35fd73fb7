/*
 * Ignores its input element and returns an Element<ContainerStylingProperties> built from null.
 */
package unnamed

internal object DefaultFlexContainerTransform : (Element<*>) -> Element<ContainerStylingProperties> {
    override operator fun invoke(
        element: Element<*>
    ): Element<ContainerStylingProperties> = Element(null)

}
