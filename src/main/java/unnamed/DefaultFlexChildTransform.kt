/*
 * Ignores its input and returns an Element<FlexChildStyle> built from null.
 */
package unnamed

internal object DefaultFlexChildTransform : (Element<*>) -> Element<FlexChildStyle> {
    override operator fun invoke(
        element: Element<*>
    ): Element<FlexChildStyle> = Element(null)

}
