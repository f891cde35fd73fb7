package com.raltetia.modelmapper.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The layout an offer is shown with; the schema is a layout node encoded as JSON.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkLayoutVariant")
data class NetworkLayoutVariant(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: String,
)
