/*
 * Shared do-nothing click handler, letting a clickable swallow taps silently.
 */
package unnamed

object NoOpClickAction : () -> Unit {
    override fun invoke() {
        /* No action */
    }
}
