package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.service.EventTrackingService
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase

/**
 * Sends tracked portal events in one batch.
 */
class EventTrackingCoroutineModule(private val eventService: EventTrackingService, private val useCase: MissionUseCase) {
    suspend fun send(events: Events): RewardResult<Any> = useCase.call(Any::class.java) {
        eventService.sendEvents(RakutenRewardConst.eventTrackingUrl(), token, appCode, version, devicetype, adid, acceptLanguage, appname, events)
    }
}
