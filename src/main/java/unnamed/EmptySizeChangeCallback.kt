/*
 * No-op callback passed where a size-change handler is required.
 */
package unnamed

object EmptySizeChangeCallback : () -> Unit {
  override fun invoke() {
  }
}
