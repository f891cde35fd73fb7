package unnamed

// Queries the source with no upper bound
fun LongSource.unboundedValue(): Long = valueUpTo(Long.MAX_VALUE)
