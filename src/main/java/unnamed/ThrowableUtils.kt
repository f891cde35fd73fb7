/*
 * Combines this throwable with another through ExceptionCopier and keeps this stack trace; it
 * returns this unchanged when other is null, is already the cause, or can't be copied.
 */
package unnamed

fun Throwable.withSuppressedCause(other: Throwable?): Throwable {
    if (other == null || cause == other) return this
    val composite = ExceptionCopier.tryCopy(this, other) ?: return this
    composite.stackTrace = stackTrace
    return composite
}
