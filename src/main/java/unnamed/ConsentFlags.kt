package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The partner's consent flags, sent with the layout request; an absent flag stays null.
 */
@Serializable
@SerialName("com.raltetia.network.api.PrivacyControl")
data class ConsentFlags(
    val noFunctional: Boolean? = null,
    val noTargeting: Boolean? = null,
    val doNotShareOrSell: Boolean? = null,
    val gpcEnabled: Boolean? = null,
)
