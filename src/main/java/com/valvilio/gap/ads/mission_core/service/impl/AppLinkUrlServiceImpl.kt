package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.model.AppLinkUrlResponse
import com.valvilio.gap.ads.mission_core.service.AppLinkUrlService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppLinkUrlServiceImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AppLinkUrlService {
    /**
     * Runs the fetch on defaultDispatcher, which is IO unless another dispatcher is passed in, so
     * callers on the main thread are not blocked.
     */
    override suspend fun getAppLinkUrls(): AppLinkUrlResponse = withContext(defaultDispatcher) {
        AppLinkUrlFetch()()
    }
}
