/*
 * Serializable holder for an optional own row style, null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("com.raltetia.network.model.ScrollableRowTransitions") data class ScrollableRowTransitions(
  val own: ScrollableRowStyle? = null,
)
