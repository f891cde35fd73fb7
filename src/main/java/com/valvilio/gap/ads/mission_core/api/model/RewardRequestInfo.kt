package com.valvilio.gap.ads.mission_core.api.model

/**
 * What every rewards API request carries besides its own payload.
 */
data class RewardRequestInfo(
    val url: String?,
    val token: String?,
    val appCode: String?,
    val version: String?,
    val os: Int,
    val adid: String?,
    val language: String? = null,
    val pubUserId: String? = null,
)
