package com.raltetia.modelmapper.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A catalog item of an offer.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkCatalogItem")
data class NetworkCatalogItem(
    val catalogItemId: String,
    val instanceGuid: String,
    val token: String,
    val title: String = "",
    val description: String = "",
)
