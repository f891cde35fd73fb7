/*
 * Runs the core module's claim with 0, sending a Failed error to onFailed when set and Success
 * data to onSuccess.
 */
package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.Success

suspend fun missionClaim(module: CoroutineModuleHolder, onFailed: FetchFailed?, onSuccess: Completion) {
    when (val result = module.coreCoroutineModule.claim(0)) {
        is Failed -> onFailed?.invoke(result.error)
        is Success -> onSuccess(result.data)
    }
}
