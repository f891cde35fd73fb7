package com.raltetia.modelmapper.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ResponseOption

/**
 * The creative of a layout offer: its copy, images, links and response options, each by key.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkCreativeLayout")
data class NetworkCreativeLayout(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: Map<String, ResponseOption>? = null,
    val copy: Map<String, String> = emptyMap(),
    val images: Map<String, NetworkCreativeImage>? = null,
    val links: Map<String, NetworkCreativeLink>? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.NetworkCreativeImage")
data class NetworkCreativeImage(
    val light: String,
    val dark: String? = null,
    val alt: String? = null,
    val title: String? = null,
)

@Serializable
@SerialName("com.raltetia.network.model.NetworkCreativeLink")
data class NetworkCreativeLink(
    val url: String,
    val title: String,
)
