package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardPointHistory
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.service.MissionService
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase

/**
 * The member's missions with their progress, and the point history.
 */
class MissionCoroutineModule(private val missionService: MissionService, private val useCase: MissionUseCase) {

    suspend fun progress(retry: Int): RewardResult<List<MissionData>> =
        useCase.call(object : TypeToken<List<MissionData>>() {}.type) {
            missionService.getMissions(RakutenRewardConst.missionsUrl(), token, appCode, version, devicetype, adid, acceptLanguage, appname)
        }

    suspend fun pointHistory(): RewardResult<RakutenRewardPointHistory> =
        useCase.call(RakutenRewardPointHistory::class.java) {
            missionService.getPointHistory(RakutenRewardConst.pointHistoryUrl(), token, version, devicetype, adid, acceptLanguage, appname)
        }
}
