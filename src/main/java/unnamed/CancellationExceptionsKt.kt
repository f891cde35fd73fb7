package unnamed

import java.util.concurrent.CancellationException

/**
 * Removes CancellationException wrappers. Returns the receiver if a wrapper has no cause or is its
 * own cause.
 */
fun Throwable.unwrapCancellation(): Throwable {
    var e: Throwable = this
    while (e is CancellationException) {
        e = when (val cause = e.cause) {
            e -> return this               // self-referencing cause: fall back to the original
            null -> return this            // no cause: fall back to the original
            else -> cause
        }
    }
    return e ?: this
}
