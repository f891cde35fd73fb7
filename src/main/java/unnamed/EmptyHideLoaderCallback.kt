/*
 * No-op callback passed where a hide-loader handler is required.
 */
package unnamed

object EmptyHideLoaderCallback : () -> Unit {
  override fun invoke() {
  }
}
