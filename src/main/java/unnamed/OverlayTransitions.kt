/*
 * Serializable overlay transition styles; both fields default to null when absent from input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OverlayTransitions")
data class OverlayTransitions(
    val own: TransitionSpec? = null,
    val wrapper: OverlayWrapperStyles? = null
)
