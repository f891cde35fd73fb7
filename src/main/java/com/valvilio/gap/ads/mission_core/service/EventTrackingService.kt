package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events

interface EventTrackingService {
    suspend fun sendEvents(
        url: String, token: String, appCode: String, version: String, devicetype: Int,
        adid: String, acceptLanguage: String, appname: String, events: Events,
    ): ApiResult
}
