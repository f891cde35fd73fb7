package com.valvilio.gap.ads.mission_core.service.impl

import com.google.gson.Gson
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.client.RewardApiRequest
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.suspendCoroutine

/**
 * Reads one mission, named by its action code.
 */
internal class MissionDetailsAction(
    private val url: String?,
    private val token: String?,
    private val appCode: String?,
    private val version: String?,
    private val adid: String?,
    private val devicetype: Int,
    private val acceptLanguage: String?,
    private val appname: String?,
    private val actionCode: String?
) {
    suspend fun execute(): ApiResult = suspendCoroutine { cont ->
        RewardApiRequest.send(
            RewardRequestInfo(url, token, appCode, version, devicetype, adid, acceptLanguage, appname),
            "POST",
            Gson().toJson(mapOf("actionCode" to actionCode)),
            FetchSuccessCallback(cont),
            FetchErrorCallback(cont)
        )
    }
}
