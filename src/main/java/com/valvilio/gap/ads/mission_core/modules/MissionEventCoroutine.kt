/*
 * Passes an event type and 0 to the core module's progress; each result calls its callback only if
 * that callback is set, and Success passes no data.
 */
package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.Success

suspend fun missionProgress(module: CoroutineModuleHolder, eventType: String, onFailed: FetchFailed?, onSuccess: (() -> Unit)?) {
    when (val result = module.coreCoroutineModule.progress(eventType, 0)) {
        is Failed -> onFailed?.invoke(result.error)
        is Success -> onSuccess?.invoke()
    }
}
