/*
 * Ignores its input and returns an Element<SpacingStyle> built from null.
 */
package unnamed

internal object DefaultSpacingTransform: (Element<*>) -> Element<SpacingStyle> {
    override operator fun invoke(element: Element<*>) = Element<SpacingStyle>(null)
}
