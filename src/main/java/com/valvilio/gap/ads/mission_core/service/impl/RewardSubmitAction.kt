/*
 * Submits a reward through RewardSubmitClient as a suspend call. invoke builds a RewardRequestInfo
 * from the constructor values, then suspends until SubmitSuccessCallback or SubmitErrorCallback
 * resumes the shared continuation.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.RewardSubmitClient
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.suspendCoroutine

internal class RewardSubmitAction(
    private val url: String,
    private val token: String,
    private val appCode: String,
    private val version: String,
    private val devicetype: Int,
    private val adid: String,
    private val acceptLanguage: String,
    private val appname: String,
) {

    /**
     * If neither callback resumes cont, the caller stays suspended, since no timeout is set here.
     */
    suspend operator fun invoke() = suspendCoroutine { cont ->
        RewardSubmitClient.submit(
            RewardRequestInfo(
                url, token, appCode, version, devicetype, adid, acceptLanguage, appname
            ),
            SubmitSuccessCallback(cont),
            SubmitErrorCallback(cont)
        )
    }
}
