/*
 * Sends tracking events through TrackingClient as a suspend call. invoke builds a
 * RewardRequestInfo from the first eight constructor values and passes events beside it rather
 * than inside it. It then suspends until TrackSuccessCallback or TrackErrorCallback resumes the
 * continuation.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.client.tracking.TrackingClient
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import kotlin.coroutines.suspendCoroutine

internal class TrackingEventAction(
    private val url: String,
    private val token: String,
    private val appCode: String,
    private val version: String,
    private val devicetype: Int,
    private val adid: String,
    private val acceptLanguage: String,
    private val appname: String,
    private val events: Events
) {

    /**
     * The same events object is sent on every invoke call.
     */
    suspend operator fun invoke() = suspendCoroutine { cont ->
        TrackingClient.track(
            RewardRequestInfo(
                url, token, appCode, version, devicetype, adid, acceptLanguage, appname
            ),
            events,
            TrackSuccessCallback(cont),
            TrackErrorCallback(cont)
        )
    }
}
