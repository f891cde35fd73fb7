package com.valvilio.gap.ads.mission_core.internal

import android.content.Context
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RewardResult
import com.valvilio.gap.ads.mission_core.api.client.RewardApiRequest
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.database.helpers.DeleteAllInvalidActions
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.di.provider.DatabaseProvider
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.listeners.LogoutResultCallback
import com.valvilio.gap.ads.mission_core.modules.CoroutineModuleHolder
import com.valvilio.gap.ads.mission_core.modules.MissionModules
import com.valvilio.gap.ads.mission_core.modules.missionAchievement
import com.valvilio.gap.ads.mission_core.modules.missionStatus
import com.valvilio.gap.ads.mission_core.modules.signalReload
import com.valvilio.gap.ads.mission_core.resource.RewardStringResource
import com.valvilio.gap.ads.mission_core.service.impl.ErrorCallback
import com.valvilio.gap.ads.mission_core.service.impl.ResultCallback
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase
import com.valvilio.gap.ads.mission_remote.RewardRemote
import unnamed.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

/**
 * The SDK's inside: its setup, the member token, the claim flow, action results and event sending.
 */
object SdkModuleApi {
    private const val KEY_TOKEN = "rewardsdk.token"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(context: Context) {
        AppContainerHolder.init(context)
        RewardConfig.init(context)
        RewardRemote.init(context)
        RewardStringResource.init()
    }

    internal val missionModules: MissionModules get() = AppContainerHolder.appContainer.missionModules

    internal fun coreModule() = CoroutineModuleHolder(missionModules.coreCoroutineModule, MissionModules.coroutineScope())

    internal fun token(): String? = AppContainerHolder.appContainer.preference().getSecureValue(KEY_TOKEN)

    internal fun saveToken(token: String?) = AppContainerHolder.appContainer.preference().setSecureValue(KEY_TOKEN, token)

    /**
     * Reads where the SDK's texts for each locale are; the portal then loads its texts from there.
     */
    internal fun fetchStringResources() {
        RewardRemote.fetchResourceAsync<HashMap<String, String>>(RakutenRewardConst.stringResourceMapUrl(), true, { map ->
            map?.let { RewardStringResource.INSTANCE.updateUrlMap(it) }
        }, { DebugLog.logWarning("SdkModuleApi", "Text locations not fetched", it) })
    }

    internal fun launch(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)

    internal fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /**
     * Each achieved mission is reported to the listeners, then the member is read again for the new
     * unclaimed count.
     */
    internal fun onActionLogged(achievements: List<MissionAchievementData>) {
        if (achievements.isEmpty()) return
        achievements.forEach { achievement -> RakutenReward.notifyListeners { it.onUnclaimedAchievement(achievement) } }
        launch {
            missionStatus(coreModule(), null) { RakutenReward.updateUser(it as RakutenRewardUser) }
        }
    }

    /**
     * The portal's claim: the claim UI is reported presented, the claim is made and the UI closes
     * with its outcome.
     */
    fun claim(data: MissionAchievementData) {
        RakutenReward.notifyListeners { it.onSDKClaimPresented(data) }
        launch {
            missionModules.missionModule.reportCoroutineModule.present(data.action)
            missionAchievement(missionModules.missionModule, data, {}, {
                RakutenReward.notifyListeners { it.onSDKClaimClosed(data, RakutenRewardClaimStatus.FAIL) }
            }) {
                signalReload()
                RakutenReward.notifyListeners { it.onSDKClaimClosed(data, RakutenRewardClaimStatus.SUCCESS) }
            }
        }
    }

    fun claim(data: MissionAchievementData, onSuccess: () -> Unit, onFailure: (RakutenRewardAPIError) -> Unit) {
        launch {
            missionAchievement(missionModules.missionModule, data, {}, onFailure) {
                signalReload()
                onSuccess()
            }
        }
    }

    /**
     * Ends the member's session at the API and forgets the token. Only a request that could not be
     * sent fails the logout.
     */
    fun logout(callback: LogoutResultCallback) {
        launch {
            val result: RewardResult<Any> = MissionUseCase().call(Any::class.java) {
                suspendCoroutine { cont ->
                    RewardApiRequest.send(
                        RewardRequestInfo(RakutenRewardConst.logoutUrl(), token, appCode, version, devicetype, adid, acceptLanguage, appname),
                        "POST", "{}", ResultCallback(cont), ErrorCallback(cont)
                    )
                }
            }
            if (result is Failed && result.error == RakutenRewardAPIError.NETWORKERROR) {
                callback.logoutFailed(result.error)
                return@launch
            }
            saveToken(null)
            val databaseContext = AppContainerHolder.appContainer.get(DatabaseProvider::class.java).databaseContext.value
            withContext(databaseContext.defaultDispatcher) { DeleteAllInvalidActions(databaseContext).deleteAll() }
            RakutenReward.updateStatus(RakutenRewardSDKStatus.OFFLINE)
            callback.logoutSuccess()
        }
    }

    fun sendEvent(event: EventItem) {
        launch { sendEventInCoroutine(event) }
    }

    suspend fun sendEventInCoroutine(event: EventItem) = sendEventsInCoroutine(Events(listOf(event)))

    suspend fun sendEventsInCoroutine(events: Events) = missionModules.missionModule.eventTrackingCoroutineModule.send(events)

    fun sendWebError(name: String, error: WebResourceError?, request: WebResourceRequest?) {
        sendEvent(EventItem.createItem(name).apply {
            addExtra("url", request?.url?.toString() ?: "")
            addExtra("description", error?.description?.toString() ?: "")
        })
    }

    fun sendWebHttpError(name: String, response: WebResourceResponse?, request: WebResourceRequest?) {
        sendEvent(EventItem.createItem(name).apply {
            addExtra("url", request?.url?.toString() ?: "")
            addExtra("status", response?.statusCode?.toString() ?: "")
        })
    }

    fun sendWebSslError(name: String, error: SslError?, view: WebView?) {
        sendEvent(EventItem.createItem(name).apply {
            addExtra("url", error?.url ?: view?.url ?: "")
            addExtra("error", error?.primaryError?.toString() ?: "")
        })
    }
}
