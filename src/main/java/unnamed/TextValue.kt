/*
 * Wraps a string so that toString returns exactly that text.
 */
package unnamed

internal class TextValue(
    val value: String
) {
    override fun toString() = value
}
