package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.modules.coroutine.MissionCoroutineModule
import unnamed.ll0

/**
 * Gives the progress helper access to the mission coroutine module.
 */
class MissionModuleHolder(
    coroutineModule: MissionCoroutineModule,
    coroutineScope: ll0
) {
    val missionCoroutineModule: MissionCoroutineModule = coroutineModule
}
