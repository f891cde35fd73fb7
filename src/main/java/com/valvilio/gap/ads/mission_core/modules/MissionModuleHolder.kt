/*
 * Holds the MissionCoroutineModule that missionProgress reads through missionCoroutineModule to
 * run its progress call.
 */
package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.modules.coroutine.MissionCoroutineModule
import kotlinx.coroutines.CoroutineScope

class MissionModuleHolder(
    coroutineModule: MissionCoroutineModule,
    coroutineScope: CoroutineScope
) {
    val missionCoroutineModule: MissionCoroutineModule = coroutineModule
}
