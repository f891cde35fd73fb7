package jp.co.valvilio.beauty.android

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import jp.co.valvilio.beauty.android.common.App
import org.greenrobot.eventbus.EventBus
import unnamed.RewardsManager

/**
 * Lets go of earlier tests' apps: the event bus and the rewards SDK object live as long as the JVM
 * (in a device's process there is one app), so screens those tests left open would take this test's
 * login event, and their reward managers' queued actions would reach this test's member.
 */
fun forgetEarlierApps(app: App) {
    val bus = EventBus.getDefault()
    @Suppress("UNCHECKED_CAST")
    val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<Any, *>
    subscribers.keys.filter { ownerOf(it).let { owner -> owner != null && owner !== app } }.forEach(bus::unregister)
    @Suppress("UNCHECKED_CAST")
    val listeners = RakutenReward::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableSet<Any>
    listeners.removeIf { it is RewardsManager && it !== app.f.rewardManager }
    // The SDK is offline, as in a new process, until this app's session starts: left online, this
    // app's first actions would go out under the earlier app's token.
    RakutenReward::class.java.getDeclaredField("status").apply { isAccessible = true }.set(null, RakutenRewardSDKStatus.OFFLINE)
    // Material's snackbar queue lives as long: a snackbar an earlier test left showing (its timeout went
    // with that test's looper queue) would hold back every later one, the mission snackbar among them.
    Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
        .apply { isAccessible = true }.set(null, null)
}

private fun ownerOf(subscriber: Any): Application? = when (subscriber) {
    is Activity -> subscriber.application
    is Fragment -> subscriber.activity?.application
    else -> null
}
