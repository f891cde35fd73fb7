package com.valvilio.gap.ads.mission_core.listeners

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus

interface RakutenRewardListener {
    fun onSDKConsentPresented()
    fun onSDKConsentClosed()
    fun onSDKStatusChanged(status: RakutenRewardSDKStatus)
    fun onUnclaimedAchievement(achievement: MissionAchievementData)
    fun onUserUpdated(user: RakutenRewardUser)
    fun onSDKClaimPresented(missionAchievementData: MissionAchievementData)
    fun onSDKClaimClosed(missionAchievementData: MissionAchievementData, status: RakutenRewardClaimStatus)
}
