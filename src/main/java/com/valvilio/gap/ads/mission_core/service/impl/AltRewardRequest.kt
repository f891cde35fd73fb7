/*
 * Turns the callback-based AltRewardApi reward call into a suspend function. The constructor
 * stores the request fields; execute packs them into a RewardRequestInfo and suspends until the
 * API reports back through its success or failure lambda.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.AltRewardApi
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AltRewardRequest(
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
        // The field names change here: devicetype goes into os, acceptLanguage into language, and
        // appname into pubUserId.
        val altRewardRequestInfo = RewardRequestInfo(
                url = url,
                token = token,
                appCode = appCode,
                version = version,
                os = devicetype,
                adid = adid,
                language = acceptLanguage,
                pubUserId = appname
        )
        // suspendCoroutine cannot be cancelled, so the caller waits until a lambda fires. Resuming
        // a second time throws IllegalStateException, so only one callback may fire, and only
        // once.
        return suspendCoroutine {
            AltRewardApi.request(altRewardRequestInfo, { t ->
                // response
                it.resume(t)
            }, { e ->
                // fail
                it.resumeWithException(e)
            })
        }
    }
}
