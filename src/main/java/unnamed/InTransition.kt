/*
 * Sealed serializable transition type; its FadeIn variant wraps TransitionSettings and is tagged
 * FadeIn when serialized.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.InTransition")
sealed class InTransition {
    @Serializable
    @SerialName("FadeIn")
    data class FadeIn(
        val settings: TransitionSettings,
    ) : InTransition()
}
