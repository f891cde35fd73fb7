package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.valvilio.gap.ads.mission_core.modules.AchievementCoroutineModule

class MissionModule(
    val progressCoroutineModule: MissionCoroutineModule,
    val reportCoroutineModule: ReportCoroutineModule,
    override val claimCoroutineModule: ClaimCoroutineModule,
    val consentCoroutineModule: ConsentCoroutineModule,
    val eventTrackingCoroutineModule: EventTrackingCoroutineModule,
) : AchievementCoroutineModule
