/*
 * Ignores its input and returns an Element<BorderStyle2> built from null.
 */
package unnamed

internal object DefaultBorderTransform: (Element<*>) -> Element<BorderStyle2> {
    override operator fun invoke(element: Element<*>) = Element<BorderStyle2>(null)
}
