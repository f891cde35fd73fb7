@file:JvmName("MissionAchievementCoroutine")

package com.valvilio.gap.ads.mission_core.modules

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

suspend fun missionAchievement(
    module: AchievementCoroutineModule,
    model: MissionAchievementData,
    claimUseCaseBody: (Any?) -> Unit,
    onFailed: FetchFailed?,
    onSuccess: Completion
) {
    // claimUseCaseBody is handed to achieve unchanged. onSuccess sees data only on Success, and
    // failures without onFailed are dropped.
    when (val result = module.claimCoroutineModule.achieve(model, claimUseCaseBody, 0)) {
        is Failed -> onFailed?.invoke(result.error)
        is Success -> onSuccess(result.data)
    }
}

/**
 * Extra of an intent that opens the app from the SDK's point notification.
 */
const val EXTRA_POINT_NOTIFICATION = "rakuten.rewardsdk.extra.POINT_NOTIFICATION"

private val reloadSignal = MutableLiveData<Int>()
private val reloadPending = AtomicBoolean(false)
private val claimCount = AtomicInteger(0)

/**
 * Emits the number of claims so far each time a claim changes the member's points, so a screen
 * showing them reloads.
 */
fun getReloadSignal(): LiveData<Int> = reloadSignal

/**
 * True once after a claim signalled a reload, so a screen doesn't schedule a second one.
 */
fun isReloadPending(): Boolean = reloadPending.getAndSet(false)

/**
 * An intent from the SDK's point notification asks for a reload and is used up here.
 */
fun consumeNotificationIntent(intent: Intent): Boolean {
    if (!intent.getBooleanExtra(EXTRA_POINT_NOTIFICATION, false)) return false
    intent.removeExtra(EXTRA_POINT_NOTIFICATION)
    signalReload()
    return true
}

internal fun signalReload() {
    reloadPending.set(true)
    reloadSignal.postValue(claimCount.incrementAndGet())
}
