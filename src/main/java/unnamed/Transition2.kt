/*
 * Serializable sealed transition type; the FadeInOut variant, serialized under that name, carries
 * fade settings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.Transition")
sealed class Transition2{
    @Serializable
    @SerialName("FadeInOut")
    data class FadeInOut(
        val settings: FadeInOutTransitionSettings
    ): Transition2()
}
