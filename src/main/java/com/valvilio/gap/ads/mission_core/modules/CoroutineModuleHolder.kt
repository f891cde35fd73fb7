package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.modules.coroutine.CoreCoroutineModule
import unnamed.ll0

/**
 * Gives the fetch, claim, status and event helpers the core coroutine module.
 */
class CoroutineModuleHolder(
    coroutineModule: CoreCoroutineModule,
    coroutineScope: ll0
) {
    val coreCoroutineModule: CoreCoroutineModule = coroutineModule
}
