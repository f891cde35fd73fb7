/*
 * Implements ConsentService by passing the eight request fields to a new RewardSubmitAction,
 * invoking it, and returning its ApiResult unchanged.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.service.ConsentService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentServiceV3(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ConsentService {
    override suspend fun provideConsent(
        url: String,
        token: String,
        appCode: String,
        version: String,
        devicetype: Int,
        adid: String,
        acceptLanguage: String,
        appname: String,
    ): ApiResult {
        // The action runs on defaultDispatcher, which is Dispatchers.IO unless the caller supplies
        // another. The caller then resumes on its own context, and any exception propagates out of
        // provideConsent.
        return withContext(defaultDispatcher) {
            // The arguments are positional, so their order must match the action's constructor.
            RewardSubmitAction(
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
