package com.valvilio.gap.ads.mission_core.data

/**
 * The member as the rewards API reports it. signin is null until the API has answered.
 */
data class RakutenRewardUser(
    val signin: Boolean? = null,
    val point: Int = 0,
    val unclaimed: Int = 0,
)
