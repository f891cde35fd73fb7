/*
 * No-op callback passed where a load handler is required.
 */
package unnamed

object EmptyOnLoadCallback : () -> Unit {
  override fun invoke() {
  }
}
