/*
 * Four fixed alignment choices, each carrying a float bias from -1 to 2.
 */
package unnamed

sealed class AlignValue(val bias: Float) {
    object StartAlign : AlignValue(-1f)
    object CenterAlign : AlignValue(0f)
    object StretchAlign : AlignValue(2f)
    object EndAlign : AlignValue(1f)
}
