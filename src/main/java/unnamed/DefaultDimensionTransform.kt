/*
 * Ignores its input and returns an Element<DimensionStyle> built from null.
 */
package unnamed

internal object DefaultDimensionTransform: (Element<*>) -> Element<DimensionStyle> {
    override operator fun invoke(element: Element<*>) = Element<DimensionStyle>(null)
}
