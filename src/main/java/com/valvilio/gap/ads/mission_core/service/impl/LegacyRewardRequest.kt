/*
 * Adapts LegacyRewardApi's two-callback request to coroutines. The constructor holds the request
 * fields without checking them, nulls included. execute copies them into a RewardRequestInfo and
 * suspends until LegacyRewardApi answers.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.LegacyRewardApi
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LegacyRewardRequest(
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
        // All the nullable fields are passed through as they are; devicetype is stored as os,
        // acceptLanguage as language, and appname as pubUserId.
        val legacyRewardRequestInfo = RewardRequestInfo(
                url = url,
                token = token,
                appCode = appCode,
                version = version,
                os = devicetype,
                adid = adid,
                language = acceptLanguage,
                pubUserId = appname
        )
        // The success lambda's value becomes execute's return value. The failure lambda's
        // exception is rethrown at the call site. A second resume throws IllegalStateException.
        return suspendCoroutine { it ->
            // call
            LegacyRewardApi.request(legacyRewardRequestInfo, { t ->
                // response
                it.resume(t)
            }, { e ->
                // fail
                it.resumeWithException(e)
            })
        }
    }
}
