package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.modules.coroutine.ClaimCoroutineModule

/**
 * Gives the achievement helper the module that claims achievements.
 */
interface AchievementCoroutineModule {
    val claimCoroutineModule: ClaimCoroutineModule
}
