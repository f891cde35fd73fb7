/*
 * Implements EventTrackingService: sendEvents passes the shared request fields plus an Events
 * batch to a new TrackingEventAction and returns whatever that action's invocation yields.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.service.EventTrackingService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventTrackingServiceImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : EventTrackingService {
    override suspend fun sendEvents(
        url: String,
        token: String,
        appCode: String,
        version: String,
        devicetype: Int,
        adid: String,
        acceptLanguage: String,
        appname: String,
        events: Events,
    ): ApiResult {
        // withContext keeps the tracking call off the caller's thread by running it on
        // defaultDispatcher, which defaults to Dispatchers.IO.
        return withContext(defaultDispatcher) {
            // A new action is built for each send. Because the arguments are positional, events
            // must stay last, after the eight request fields.
            TrackingEventAction(
                url,
                token,
                appCode,
                version,
                devicetype,
                adid,
                acceptLanguage,
                appname,
                events
            )()
        }
    }
}
