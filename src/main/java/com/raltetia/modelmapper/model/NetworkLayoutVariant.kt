package com.raltetia.modelmapper.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LayoutNode

/**
 * The layout an offer is shown with, as the API sends it.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkLayoutVariant")
data class NetworkLayoutVariant(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: LayoutNode,
)
