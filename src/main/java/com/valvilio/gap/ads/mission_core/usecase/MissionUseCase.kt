package com.valvilio.gap.ads.mission_core.usecase

import com.google.gson.Gson
import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.helpers.LanguageSupportWrapper
import com.valvilio.gap.ads.mission_core.internal.RewardConfig
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import unnamed.DebugLog
import java.lang.reflect.Type

/**
 * Supplies what every request carries and turns the API's answer into a result: 2xx bodies are
 * read as the given type, 401 means the token expired, other statuses and send failures are errors.
 */
class MissionUseCase {
    val token: String get() = SdkModuleApi.token() ?: ""
    val appCode: String get() = RewardConfig.get("appcode") ?: ""
    val version: String get() = RewardConfig.get("sdkversion") ?: ""
    val devicetype: Int get() = DEVICE_TYPE_ANDROID
    val adid: String get() = RewardSDKAdModule.adId
    val acceptLanguage: String get() = LanguageSupportWrapper.getLanguage()
    val appname: String get() = RewardConfig.get("appname") ?: ""

    suspend fun <T> call(type: Type, request: suspend MissionUseCase.() -> ApiResult): RewardResult<T> {
        val result = try {
            request()
        } catch (e: Exception) {
            DebugLog.logWarning(TAG, "Request failed", e)
            return Failed(RakutenRewardAPIError.NETWORKERROR)
        }
        return when {
            result.isSuccessful -> try {
                @Suppress("UNCHECKED_CAST")
                Success(Gson().fromJson<T>(result.body ?: "{}", type) as T)
            } catch (e: Exception) {
                DebugLog.logWarning(TAG, "Unreadable answer [${result.body}]", e)
                Failed(RakutenRewardAPIError.UNKNOWN)
            }
            result.code == 401 -> {
                RakutenReward.updateStatus(RakutenRewardSDKStatus.TOKENEXPIRED)
                Failed(RakutenRewardAPIError.TOKENEXPIRED)
            }
            else -> Failed(RakutenRewardAPIError.UNKNOWN)
        }
    }

    companion object {
        private const val TAG = "MissionUseCase"
        const val DEVICE_TYPE_ANDROID = 1
    }
}
