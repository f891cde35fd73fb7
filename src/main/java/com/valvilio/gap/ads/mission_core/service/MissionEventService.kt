package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResult

interface MissionEventService {
    suspend fun getMissionEventMapping(
        url: String, token: String, appCode: String, version: String, devicetype: Int,
        adid: String, acceptLanguage: String, appname: String,
    ): ApiResult
}
