/*
 * Carries a fade-out transition duration as an integer, serialized under a fixed name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FadeOutTransitionSettings")
data class FadeOutTransitionSettings(
    val duration: Int
)
