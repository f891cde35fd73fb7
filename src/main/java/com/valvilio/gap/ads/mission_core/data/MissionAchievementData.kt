package com.valvilio.gap.ads.mission_core.data

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi

/**
 * An achieved mission whose points are not claimed yet. custom marks achievements the host app
 * shows itself instead of the SDK's own notification.
 */
data class MissionAchievementData(
    val name: String?,
    val iconurl: String?,
    val point: Int?,
    val action: String?,
    val changesflg: Boolean,
    val achievedDate: String?,
    val achievegroup: String?,
    val reason: String?,
    val instruction: String?,
    val custom: Boolean = false,
) {
    fun claim(onSuccess: () -> Unit, onFailure: (RakutenRewardAPIError) -> Unit) {
        SdkModuleApi.claim(this, onSuccess, onFailure)
    }
}
