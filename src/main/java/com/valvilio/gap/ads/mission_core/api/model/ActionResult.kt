package com.valvilio.gap.ads.mission_core.api.model

import com.valvilio.gap.ads.mission_core.data.MissionAchievementData

/**
 * The answer to a logged action: the missions it achieved, or, when the API refused the action,
 * the time (epoch millis) until which it stays refused.
 */
data class ActionResult(
    val achievements: List<MissionAchievementData> = emptyList(),
    val invalidTill: Long? = null,
)
