package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResult

interface ReportService {
    suspend fun presentUI(
        url: String?, token: String?, appCode: String?, actionCode: String?, version: String?,
        devicetype: Int, adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResult
}
