package unnamed

/**
 * Marks the layout DSL's internal API; a caller opts in to use it.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class InternalHyperDsl
