package com.valvilio.gap.ads.mission_core.service.impl

import com.google.gson.Gson
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.client.RewardApiRequest
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.suspendCoroutine

/**
 * Claims the points of one achievement, named by its action code and achieved date.
 */
internal class ClaimItemAction(
    private val url: String?,
    private val token: String?,
    private val appCode: String?,
    private val version: String?,
    private val adid: String?,
    private val acceptLanguage: String?,
    private val devicetype: Int,
    private val appname: String?,
    private val actionCode: String?,
    private val achievedDate: String?
) {
    suspend fun execute(): ApiResult = suspendCoroutine { cont ->
        RewardApiRequest.send(
            RewardRequestInfo(url, token, appCode, version, devicetype, adid, acceptLanguage, appname),
            "POST",
            Gson().toJson(mapOf("actionCode" to actionCode, "achievedDate" to achievedDate)),
            ClaimSuccessCallback(cont),
            ClaimErrorCallback(cont)
        )
    }
}
