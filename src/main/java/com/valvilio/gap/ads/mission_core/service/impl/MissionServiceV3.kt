/*
 * Implements MissionService by running each request on a chosen dispatcher and returning its
 * ApiResult. Every method switches to defaultDispatcher with withContext, builds one request
 * object from its arguments and awaits that object's execute. The caller then resumes on its own
 * context with the result. The only state the class holds is the dispatcher.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.service.MissionService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MissionServiceV3(@JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO) : MissionService {

    override suspend fun claimItem(
        url: String?,
        token: String?,
        appCode: String?,
        actionCode: String?,
        achievedDate: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?
    ): ApiResult = withContext(defaultDispatcher) {
        // The arguments go in a different order from this method's parameters: adid comes before
        // acceptLanguage and devicetype, then appname, with actionCode and achievedDate last. Any
        // change must follow ClaimItemAction's constructor order.
        return@withContext ClaimItemAction(
            url, token, appCode, version, adid, acceptLanguage, devicetype, appname, actionCode, achievedDate
        ).execute()
    }

    override suspend fun getMissionDetails(
        url: String?,
        token: String?,
        appCode: String?,
        actionCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?
    ): ApiResult = withContext(defaultDispatcher) {
        // Here devicetype sits between adid and acceptLanguage, and actionCode is passed last,
        // unlike its position among this method's parameters.
        return@withContext MissionDetailsAction(
            url, token, appCode, version, adid, devicetype, acceptLanguage, appname, actionCode
        ).execute()
    }

    override suspend fun getMissions(
        url: String?,
        token: String?,
        appCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?
    ): ApiResult = withContext(defaultDispatcher) {
        // getMissions, getMissionsLite and getUnclaimedItems take identical parameters in the same
        // order. They differ only in the request class they build.
        return@withContext ClientRewardRequest(
            url, token, appCode, version, devicetype, adid, acceptLanguage, appname
        ).execute()
    }

    override suspend fun getMissionsLite(
        url: String?,
        token: String?,
        appCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?
    ): ApiResult = withContext(defaultDispatcher) {
        return@withContext LegacyRewardRequest(
            url, token, appCode, version, devicetype, adid, acceptLanguage, appname
        ).execute()
    }

    override suspend fun getPointHistory(
        url: String?,
        token: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?
    ): ApiResult = withContext(defaultDispatcher) {
        // No appCode is passed for point history, so the request class takes seven values.
        return@withContext RewardRequestNoAppCode(
            url, token, version, devicetype, adid, acceptLanguage, appname
        ).execute()
    }

    override suspend fun getUnclaimedItems(
        url: String?,
        token: String?,
        appCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?
    ): ApiResult = withContext(defaultDispatcher) {
        return@withContext AltRewardRequest(
            url, token, appCode, version, devicetype, adid, acceptLanguage, appname
        ).execute()
    }

    override suspend fun logAction(
        url: String?,
        token: String?,
        appCode: String?,
        actionCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        appname: String?
    ): ApiResult = withContext(defaultDispatcher) {
        // logAction forwards no acceptLanguage, and actionCode goes last, after appname.
        return@withContext RewardRequestWithToken(
            url, token, appCode, version, devicetype, adid, appname, actionCode
        ).execute()
    }
}
