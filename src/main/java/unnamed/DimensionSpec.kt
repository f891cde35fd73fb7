package unnamed

/**
 * A closed set of sizing modes, so a when over it can be exhaustive without an else branch.
 */
sealed class DimensionSpec {
    /**
     * Represents a fixed size dimension.
     */
    internal class FixedDimension(val value: Float) : DimensionSpec()
    /**
     * Represents a wrap dimension.
     */
    internal object WrapDimension : DimensionSpec()

    /**
     * Represents a percent dimension.
     */
    internal class PercentDimension(val value: Float) : DimensionSpec()

    /**
     * Represents a fill dimension.
     */
    internal object FillDimension : DimensionSpec()
}
