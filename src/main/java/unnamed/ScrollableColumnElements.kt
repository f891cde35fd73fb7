/*
 * Serializable holder for a list of styled scrollable column elements under the "own" key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnElements")
data class ScrollableColumnElements(
    val own: List<StyleWrapper<ScrollableColumnElement>>,
)
