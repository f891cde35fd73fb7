/*
 * Implements MemberInfoService with two methods that take the same eight request fields. They
 * differ only in the action they invoke: memberInfo runs ClaimRewardAction, and the other method
 * runs FetchRewardAction. Both build a new action for each call and run it on defaultDispatcher.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.service.MemberInfoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemberInfoServiceV3(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MemberInfoService {
    override suspend fun memberInfo(
        url: String,
        token: String,
        appCode: String,
        version: String,
        devicetype: Int,
        adid: String,
        acceptLanguage: String,
        appname: String,
    ): ApiResult {
        // The action runs on defaultDispatcher, which is Dispatchers.IO unless injected otherwise;
        // its ApiResult or exception reaches the caller unchanged.
        return withContext(defaultDispatcher) {
            ClaimRewardAction(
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

    override suspend fun rakutenAuthMemberInfo(
        url: String,
        token: String,
        appCode: String,
        version: String,
        devicetype: Int,
        adid: String,
        acceptLanguage: String,
        appname: String,
    ): ApiResult {
        // This method takes the same inputs as memberInfo and uses the same dispatcher, but
        // invokes FetchRewardAction instead.
        return withContext(defaultDispatcher) {
            FetchRewardAction(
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
