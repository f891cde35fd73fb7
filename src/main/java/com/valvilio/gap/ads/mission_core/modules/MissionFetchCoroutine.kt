/*
 * Fetches for a scene id, with 0, through the core module; a Failed error goes to onFailed when
 * set, Success data to onSuccess.
 */
package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.Success

suspend fun missionFetch(module: CoroutineModuleHolder, sceneId: String, onFailed: FetchFailed?, onSuccess: Completion) {
    when (val result = module.coreCoroutineModule.fetch(sceneId, 0)) {
        is Failed -> onFailed?.invoke(result.error)
        is Success -> onSuccess(result.data)
    }
}
