package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.valvilio.gap.ads.mission_core.service.ConsentService
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase

class ConsentCoroutineModule(val consentService: ConsentService, val useCase: MissionUseCase)
