/*
 * Builds a fixed layout backed by eight new DoubleStepIterator slots.
 */
package unnamed

internal class FixedSlotLayout<T>(
    builder: FixedSlotLayoutBuilder<T>,
) : FixedSlotLayoutBase<T>(
    builder,
    Array(8) { DoubleStepIterator<T>() },
)
