/*
 * Three justification choices, each carrying a bias: -1 for start, 0 for center, 1 for end.
 */
package unnamed

sealed class JustifyValue(val bias: Float) {
    object StartJustify: JustifyValue(-1f)
    object CenterJustify: JustifyValue(0f)
    object EndJustify: JustifyValue(1f)
}
