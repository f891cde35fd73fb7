/*
 * Presents UI content through PresentClient as a suspend call. execute packs eight of the
 * constructor values into a RewardRequestInfo and passes actionCode separately. It then suspends
 * until PresentSuccessCallback or PresentErrorCallback resumes the continuation with an ApiResult.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.client.PresentClient
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.suspendCoroutine

/**
 * adid precedes devicetype in this constructor, unlike the RewardRequestInfo argument order below,
 * so callers must pass values in this constructor order.
 */
internal class PresentUiAction(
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
        PresentClient.present(
            RewardRequestInfo(
                url,
                token,
                appCode,
                version,
                devicetype,
                adid,
                acceptLanguage,
                appname
            ),
            actionCode,
            PresentSuccessCallback(cont),
            PresentErrorCallback(cont)
        )
    }
}
