package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_core.api.client.MissionApiClient
import com.valvilio.gap.ads.mission_core.data.RakutenAuthUserInfo
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.listeners.LogoutResultCallback
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase
import kotlinx.coroutines.Dispatchers

/**
 * The member's sign-in as the SDK holds it.
 */
object RakutenAuth {
    fun hasUserSignedIn(): Boolean = SdkModuleApi.token() != null

    /**
     * Only the SDK's own login page gives a name; this app signs in through its own login.
     */
    fun getUserName(): String? = null

    suspend fun getUserInfo(): RewardResult<RakutenAuthUserInfo> =
        MissionApiClient(MissionUseCase(), Dispatchers.IO).rakutenAuthMemberInfo()

    fun logout(callback: LogoutResultCallback) {
        SdkModuleApi.logout(callback)
    }
}
