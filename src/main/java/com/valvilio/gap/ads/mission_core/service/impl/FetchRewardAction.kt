/*
 * Fetches reward data via RewardClient.fetch as a suspend call. invoke builds a RewardRequestInfo
 * from the constructor values and gives both callbacks the same continuation. It returns once one
 * of them resumes that continuation.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.RewardClient
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.suspendCoroutine

internal class FetchRewardAction(
    private val url: String,
    private val token: String,
    private val appCode: String,
    private val version: String,
    private val devicetype: Int,
    private val adid: String,
    private val acceptLanguage: String,
    private val appname: String
) {

    /**
     * Each invoke call sends a new request built from the same stored values.
     */
    suspend operator fun invoke() = suspendCoroutine { cont ->
        RewardClient.fetch(
            RewardRequestInfo(
                url, token, appCode, version, devicetype, adid, acceptLanguage, appname
            ),
            FetchSuccessCallback(cont),
            FetchErrorCallback(cont)
        )
    }
}
