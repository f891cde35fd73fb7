package com.raltetia.modelmapper.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The offer of a layout slot.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkOfferLayout")
data class NetworkOfferLayout(
    val campaignId: String,
    val creative: NetworkCreativeLayout,
    val catalogItems: List<NetworkCatalogItem>? = null,
)
