/*
 * Runs the mission module's progress with 0; a Failed error goes to onFailed when set, Success
 * data to onSuccess.
 */
package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.Success

suspend fun missionProgress(module: MissionModuleHolder, onFailed: FetchFailed?, onSuccess: Completion) {
    when (val result = module.missionCoroutineModule.progress(0)) {
        is Failed -> onFailed?.invoke(result.error)
        is Success -> onSuccess(result.data)
    }
}
