/*
 * Serializable offer: campaign ID and creative are required when decoding, while catalogItems
 * falls back to an empty list when absent.
 */
package unnamed

import com.raltetia.modelmapper.model.NetworkCatalogItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkOffer")
data class NetworkOffer(
    @SerialName("campaignId") val campaignId: String,
    @SerialName("creative") val creative: NetworkCreative,
    @SerialName("catalogItems") val catalogItems: List<NetworkCatalogItem> = emptyList()
)
