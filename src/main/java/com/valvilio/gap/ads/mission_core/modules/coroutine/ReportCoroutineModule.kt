package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.service.ReportService
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase

/**
 * Reports that the SDK showed its UI for an action.
 */
class ReportCoroutineModule(private val reportService: ReportService, private val useCase: MissionUseCase) {
    suspend fun present(actionCode: String?): RewardResult<Any> = useCase.call(Any::class.java) {
        reportService.presentUI(RakutenRewardConst.presentUrl(), token, appCode, actionCode, version, devicetype, adid, acceptLanguage, appname)
    }
}
