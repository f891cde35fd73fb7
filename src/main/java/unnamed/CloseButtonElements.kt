/*
 * Serializable data class holding the close button's wrapped styles under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CloseButtonElements")
data class CloseButtonElements(
    val own: List<StyleWrapper<CloseButtonStyles>>
)
