package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData

suspend fun missionAchievement(
    module: AchievementCoroutineModule,
    model: MissionAchievementData,
    claimUseCaseBody: (Any?) -> Unit,
    onFailed: FetchFailed?,
    onSuccess: Completion
) {
    // claimUseCaseBody is handed to achieve unchanged. onSuccess sees data only on Success, and
    // failures without onFailed are dropped.
    when (val result = module.claimCoroutineModule.achieve(model, claimUseCaseBody, 0)) {
        is Failed -> onFailed?.invoke(result.error)
        is Success -> onSuccess(result.data)
    }
}
