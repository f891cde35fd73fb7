/*
 * Serializable model that holds a list of style-wrapped static image styles under a fixed serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticImageElements")
data class StaticImageElements(
    val own: List<StyleWrapper<StaticImageStyle>>
)
