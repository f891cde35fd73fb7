package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResult

interface MissionService {
    suspend fun claimItem(
        url: String?, token: String?, appCode: String?, actionCode: String?, achievedDate: String?,
        version: String?, devicetype: Int, adid: String?, acceptLanguage: String?, appname: String?
    ): ApiResult

    suspend fun getMissionDetails(
        url: String?, token: String?, appCode: String?, actionCode: String?, version: String?,
        devicetype: Int, adid: String?, acceptLanguage: String?, appname: String?
    ): ApiResult

    suspend fun getMissions(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?
    ): ApiResult

    suspend fun getMissionsLite(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?
    ): ApiResult

    suspend fun getPointHistory(
        url: String?, token: String?, version: String?, devicetype: Int, adid: String?,
        acceptLanguage: String?, appname: String?
    ): ApiResult

    suspend fun getUnclaimedItems(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?
    ): ApiResult

    suspend fun logAction(
        url: String?, token: String?, appCode: String?, actionCode: String?, version: String?,
        devicetype: Int, adid: String?, appname: String?
    ): ApiResult
}
