/*
 * Helpers that detect the CLOSED marker and otherwise cast a value to Segment2.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun Any?.toSegment(): Segment2<Any?> {
    if (this === CLOSED) throw IllegalStateException("Does not contain segment")
    return this as Segment2<Any?>
}

val Any?.isClosed: Boolean get() = this === CLOSED

fun Any?.identity(): Any? = this
