/*
 * Serializable slot pairing an instanceGuid with a token; the offer may be absent and is then
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkSlot")
internal data class NetworkSlot(
    @SerialName("instanceGuid")
    val instanceGuid: String,
    @SerialName("token")
    val token: String,
    @SerialName("offer")
    val offer: NetworkOffer? = null,
)
