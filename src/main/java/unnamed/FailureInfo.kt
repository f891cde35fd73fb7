package unnamed

/**
 * Wraps a failure; id stays null until a caller assigns it.
 */
class FailureInfo(
    val cause: Throwable,
) : Identifiable {
    override var id: String? = null
}
