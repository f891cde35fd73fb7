package unnamed

/**
 * Gives a long value no greater than the given limit.
 */
interface LongSource {
    fun valueUpTo(limit: Long): Long
}
