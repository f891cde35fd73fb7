/*
 * A serializable model for a scrollable row, holding style wrappers under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowElements")
data class ScrollableRowElements(
    val own: List<StyleWrapper<ScrollableRowStyle>>,
)
