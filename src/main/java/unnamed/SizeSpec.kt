package unnamed

/**
 * A size given as a spec; Factories.of makes the fixed one.
 */
sealed class SizeSpec {
    /** Exactly [size], as given. */
    class Fixed(val size: Int) : SizeSpec()
}
