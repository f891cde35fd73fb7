/*
 * Wraps TokenRewardApi's callback request in a suspend function. Unlike the other reward requests,
 * it passes appname to request as a separate argument, outside RewardRequestInfo.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.TokenRewardApi
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class RewardRequestWithToken(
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
        // The named arguments put acceptLanguage into pubUserId and leave language unset.
        val rewardRequestInfo = RewardRequestInfo(
            url = url,
            token = token,
            version = version,
            appCode = appCode,
            os = devicetype,
            adid = adid,
            pubUserId = acceptLanguage
        )
        return suspendCoroutine {
            // appname sits between the request info and the two lambdas. Success resumes with the
            // ApiResult, failure rethrows in execute, and calling either lambda twice throws
            // IllegalStateException.
            TokenRewardApi.request(rewardRequestInfo, appname, { t ->
                // response
                it.resume(t)
            }, { e ->
                // fail
                it.resumeWithException(e)
            })
        }
    }
}
