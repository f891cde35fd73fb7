package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardPointHistory
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi

/**
 * The portal's reads, as suspend calls.
 */
object RakutenRewardCoroutine {
    suspend fun getMissions(): RewardResult<List<MissionData>> =
        SdkModuleApi.missionModules.missionModule.progressCoroutineModule.progress(0)

    suspend fun getPointHistory(): RewardResult<RakutenRewardPointHistory> =
        SdkModuleApi.missionModules.missionModule.progressCoroutineModule.pointHistory()

    suspend fun memberInfo(): RewardResult<RakutenRewardUser> = SdkModuleApi.missionModules.coreCoroutineModule.status(0)

    suspend fun getUnclaimedItems(): RewardResult<List<MissionAchievementData>> =
        SdkModuleApi.missionModules.coreCoroutineModule.claim(0)
}
