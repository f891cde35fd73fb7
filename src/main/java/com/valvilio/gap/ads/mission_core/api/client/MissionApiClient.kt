package com.valvilio.gap.ads.mission_core.api.client

import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.api.model.ActionResult
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.data.RakutenAuthUserInfo
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.service.impl.MemberInfoServiceV3
import com.valvilio.gap.ads.mission_core.service.impl.MissionServiceV3
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The member and mission calls the repository makes, through the mission and member services.
 */
class MissionApiClient(private val useCase: MissionUseCase, dispatcher: CoroutineDispatcher) {
    private val missionService = MissionServiceV3(dispatcher)
    private val memberInfoService = MemberInfoServiceV3(dispatcher)

    suspend fun memberInfo(): RewardResult<RakutenRewardUser> = useCase.call(RakutenRewardUser::class.java) {
        memberInfoService.memberInfo(
            RakutenRewardConst.memberInfoUrl(), token, appCode, version, devicetype, adid, acceptLanguage, appname
        )
    }

    suspend fun rakutenAuthMemberInfo(): RewardResult<RakutenAuthUserInfo> = useCase.call(RakutenAuthUserInfo::class.java) {
        memberInfoService.rakutenAuthMemberInfo(
            RakutenRewardConst.rakutenAuthMemberInfoUrl(), token, appCode, version, devicetype, adid, acceptLanguage, appname
        )
    }

    suspend fun logAction(actionCode: String): RewardResult<ActionResult> = useCase.call(ActionResult::class.java) {
        missionService.logAction(RakutenRewardConst.actionUrl(), token, appCode, actionCode, version, devicetype, adid, appname)
    }

    suspend fun missionDetails(actionCode: String): RewardResult<MissionData> = useCase.call(MissionData::class.java) {
        missionService.getMissionDetails(
            RakutenRewardConst.missionDetailsUrl(), token, appCode, actionCode, version, devicetype, adid, acceptLanguage, appname
        )
    }

    suspend fun unclaimedItems(): RewardResult<List<MissionAchievementData>> =
        useCase.call(object : TypeToken<List<MissionAchievementData>>() {}.type) {
            missionService.getUnclaimedItems(
                RakutenRewardConst.unclaimedItemsUrl(), token, appCode, version, devicetype, adid, acceptLanguage, appname
            )
        }
}
