package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.listeners.RakutenRewardListener
import com.valvilio.gap.ads.mission_core.modules.missionProgress
import com.valvilio.gap.ads.mission_core.modules.missionStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The rewards SDK as the host app sees it. The SDK is OFFLINE until a session starts with the
 * member's token; it is then ONLINE and actions can be logged.
 */
object RakutenReward {
    var tokenType: RakutenRewardTokentype = RakutenRewardTokentype.RID

    @Volatile
    var status: RakutenRewardSDKStatus = RakutenRewardSDKStatus.OFFLINE
        private set

    private val listeners = CopyOnWriteArraySet<RakutenRewardListener>()

    fun setRIdToken(token: String) {
        tokenType = RakutenRewardTokentype.RID
        SdkModuleApi.saveToken(token)
    }

    /**
     * Reads the member with the token set; the SDK goes ONLINE when that works, and then reads where
     * its texts are. A refused token leaves it TOKENEXPIRED, any other failure OFFLINE.
     */
    fun startSession() {
        SdkModuleApi.launch {
            missionStatus(SdkModuleApi.coreModule(), { error ->
                if (error != RakutenRewardAPIError.TOKENEXPIRED) updateStatus(RakutenRewardSDKStatus.OFFLINE)
            }) { user ->
                updateStatus(RakutenRewardSDKStatus.ONLINE)
                updateUser(user as RakutenRewardUser)
                SdkModuleApi.fetchStringResources()
            }
        }
    }

    fun logAction(actionCode: String, onSuccess: () -> Unit, onFailure: (RakutenRewardAPIError) -> Unit) {
        SdkModuleApi.launch {
            missionProgress(SdkModuleApi.coreModule(), actionCode, onFailure, onSuccess)
        }
    }

    fun addRakutenRewardListener(listener: RakutenRewardListener) {
        listeners.add(listener)
    }

    fun removeRakutenRewardListener(listener: RakutenRewardListener) {
        listeners.remove(listener)
    }

    internal fun updateStatus(newStatus: RakutenRewardSDKStatus) {
        if (status == newStatus) return
        status = newStatus
        notifyListeners { it.onSDKStatusChanged(newStatus) }
    }

    internal fun updateUser(user: RakutenRewardUser) {
        notifyListeners { it.onUserUpdated(user) }
    }

    /**
     * Listeners are called on the main thread.
     */
    internal fun notifyListeners(call: (RakutenRewardListener) -> Unit) {
        SdkModuleApi.onMain { listeners.forEach(call) }
    }
}
