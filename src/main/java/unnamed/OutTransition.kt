package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for transitions when components are removed from view.
 */
@Serializable
@SerialName("com.raltetia.network.model.OutTransition")
sealed class OutTransition {

    /**
     * The "FadeOut" serial name is the type discriminator used when decoding.
     */
    @Serializable
    @SerialName("FadeOut")
    data class FadeOut(val settings: FadeOutTransitionSettings) : OutTransition()
}
