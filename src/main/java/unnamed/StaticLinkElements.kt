/*
 * Serializable holder for style-wrapped FlexNodeStyle entries, encoded under an explicit serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticLinkElements")
data class StaticLinkElements(
    val own: List<StyleWrapper<FlexNodeStyle>>
)
