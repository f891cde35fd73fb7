/*
 * Exposes ClientRewardApi's callback request as a suspend call. execute builds a RewardRequestInfo
 * from the stored fields, hands it to ClientRewardApi.request, and turns the success callback into
 * a return value and the failure callback into a thrown exception.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.ClientRewardApi
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ClientRewardRequest(
    private val url: String?,
    private val token: String?,
    private val appCode: String?,
    private val version: String?,
    private val devicetype: Int,
    private val adid: String?,
    private val acceptLanguage: String?,
    private val appname: String?
) {
    suspend fun execute(): ApiResult {
        // This uses the same mapping as the other reward requests: devicetype becomes os,
        // acceptLanguage becomes language, appname becomes pubUserId.
        val rewardRequestInfo = RewardRequestInfo(
            url = url,
            token = token,
            appCode = appCode,
            version = version,
            os = devicetype,
            adid = adid,
            language = acceptLanguage,
            pubUserId = appname
        )
        // If neither lambda is ever called, execute stays suspended forever, because
        // suspendCoroutine has no timeout and ignores cancellation. Calling both lambdas throws
        // IllegalStateException.
        return suspendCoroutine { it ->
            // call
            ClientRewardApi.request(rewardRequestInfo, { t ->
                // response
                it.resume(t)
            }, { e ->
                // fail
                it.resumeWithException(e)
            })
        }
    }
}
