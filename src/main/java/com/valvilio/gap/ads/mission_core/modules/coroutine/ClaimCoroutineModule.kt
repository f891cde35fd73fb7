package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.service.MissionService
import com.valvilio.gap.ads.mission_core.usecase.ClaimUseCase
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase

/**
 * Claims the points of an achievement; the answer is the member with the new points.
 */
class ClaimCoroutineModule(
    private val claimService: MissionService,
    private val claimUseCase: ClaimUseCase,
    private val missionUseCase: MissionUseCase,
) {
    suspend fun achieve(model: MissionAchievementData, body: (Any?) -> Unit, retry: Int): RewardResult<RakutenRewardUser> {
        val result: RewardResult<RakutenRewardUser> = missionUseCase.call(RakutenRewardUser::class.java) {
            claimService.claimItem(
                RakutenRewardConst.claimUrl(), token, appCode, model.action, model.achievedDate,
                version, devicetype, adid, acceptLanguage, appname
            )
        }
        if (result is Success) {
            claimUseCase.claimed(result.data)
            body(result.data)
        }
        return result
    }
}
