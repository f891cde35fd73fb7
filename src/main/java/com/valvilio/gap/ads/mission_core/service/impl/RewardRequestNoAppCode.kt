/*
 * Sends a reward request through NoAppCodeRewardApi without taking an appCode. execute fills a
 * RewardRequestInfo from the seven stored fields and suspends until the API invokes its success or
 * failure lambda.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.NoAppCodeRewardApi
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class RewardRequestNoAppCode(
    private val url: String?,
    private val token: String?,
    private val version: String?,
    private val devicetype: Int,
    private val adid: String?,
    private val acceptLanguage: String?,
    private val appname: String?
) {
    suspend fun execute(): ApiResult {
        // appCode is fixed to an empty string. The other fields are mapped as in the other reward
        // requests: devicetype to os, acceptLanguage to language, appname to pubUserId.
        val rewardRequestInfo = RewardRequestInfo(
            url = url,
            token = token,
            appCode = "",
            version = version,
            os = devicetype,
            adid = adid,
            language = acceptLanguage,
            pubUserId = appname
        )
        // The success value is returned and the failure exception is thrown from execute.
        // suspendCoroutine is not cancellable, and a second resume throws IllegalStateException.
        return suspendCoroutine {
            NoAppCodeRewardApi.request(rewardRequestInfo, { t ->
                // response
                it.resume(t)
            }, { e ->
                // fail
                it.resumeWithException(e)
            })
        }
    }
}
