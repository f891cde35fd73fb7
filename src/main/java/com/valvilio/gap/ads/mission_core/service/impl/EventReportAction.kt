/*
 * Reports an event through EventClient as a suspend call. invoke builds a RewardRequestInfo from
 * the eight constructor values, then suspends until ReportSuccessCallback or ReportErrorCallback
 * resumes the continuation.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.event.EventClient
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import kotlin.coroutines.suspendCoroutine

internal class EventReportAction(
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
     * The argument order into RewardRequestInfo follows the constructor, with devicetype between
     * version and adid; any reordering must match RewardRequestInfo.
     */
    suspend operator fun invoke() = suspendCoroutine { cont ->
        EventClient.report(
            RewardRequestInfo(
                url, token, appCode, version, devicetype, adid, acceptLanguage, appname
            ),
            ReportSuccessCallback(cont),
            ReportErrorCallback(cont)
        )
    }
}
