/*
 * Sealed size measure: fixed or flexible, each holding one float.
 */
package unnamed

sealed class Measure(
    val value: Float
) {
    internal class Fixed(
        value: Float
    ) : Measure(value)

    internal class Flexible(
        value: Float
    ) : Measure(value)
}
