/*
 * Implements ReportService by moving presentUI onto defaultDispatcher, which is Dispatchers.IO
 * unless another is given, and awaiting a PresentUiAction there.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.service.ReportService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportServiceV3(@JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO) : ReportService {

    override suspend fun presentUI(
        url: String?,
        token: String?,
        appCode: String?,
        actionCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?,
    ): ApiResult = withContext(defaultDispatcher) {
        // The arguments are reordered to the constructor's layout: adid comes before devicetype,
        // and actionCode goes last rather than after appCode.
        return@withContext PresentUiAction(
            url, token, appCode, version, adid, devicetype, acceptLanguage, appname, actionCode
        ).execute()
    }
}
