/*
 * Implements MissionEventService: getMissionEventMapping passes the eight request fields to a new
 * EventReportAction and returns the ApiResult of invoking it.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.service.MissionEventService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MissionEventServiceV3(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MissionEventService {
    override suspend fun getMissionEventMapping(
        url: String,
        token: String,
        appCode: String,
        version: String,
        devicetype: Int,
        adid: String,
        acceptLanguage: String,
        appname: String
    ): ApiResult {
        // The invocation runs on defaultDispatcher, which is Dispatchers.IO by default, and the
        // caller resumes on its own context afterwards.
        return withContext(defaultDispatcher) {
            // The arguments are positional, so their order must match the action's constructor.
            EventReportAction(
                url,
                token,
                appCode,
                version,
                devicetype,
                adid,
                acceptLanguage,
                appname
            )()
        }
    }
}
