package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.model.AppLinkUrlResponse

interface AppLinkUrlService {
    suspend fun getAppLinkUrls(): AppLinkUrlResponse
}
