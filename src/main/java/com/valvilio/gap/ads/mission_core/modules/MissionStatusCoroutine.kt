/*
 * Runs the core module's status with 0; a Failed error goes to onFailed when set, Success data to
 * onSuccess.
 */
package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.Success

suspend fun missionStatus(module: CoroutineModuleHolder, onFailed: FetchFailed?, onSuccess: Completion) {
    when (val result = module.coreCoroutineModule.status(0)) {
        is Failed -> onFailed?.invoke(result.error)
        is Success -> onSuccess(result.data)
    }
}
