package jp.co.valvilio.beauty.android.rewards

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.valvilio.gap.ads.mission_core.RakutenReward
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import r10.one.auth.LoginDriver
import stubs.Stubs
import stubs.rewards.RewardsStub
import unnamed.RewardsManager

/** The stand-ins up, with no rewards member yet, and the first-run screens already seen. */
fun startFresh(app: App) {
    Stubs.startAll()
    RewardsStub.reset()
    forgetEarlierApps(app)
    app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
        .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
}

/** From the app's start, logs [user] in from the home screen's message box, then runs until [done]. */
fun logInFromHome(app: App, user: String, done: () -> Boolean): Pair<TopActivity, LoginDriver> {
    val driver = LoginDriver(app, user, "correct-horse")
    val start = Robolectric.buildActivity(StartActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
    val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    top.onMessageBoxClick(top.window.decorView)
    driver.runUntil(top) { done() }
    return top to driver
}

/**
 * Lets go of earlier tests' apps: the event bus and the rewards SDK object live as long as the JVM
 * (in a device's process there is one app), so screens those tests left open would take this test's
 * login event, and their reward managers' queued actions would reach this test's member.
 */
private fun forgetEarlierApps(app: App) {
    val bus = EventBus.getDefault()
    @Suppress("UNCHECKED_CAST")
    val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<Any, *>
    subscribers.keys.filter { ownerOf(it).let { owner -> owner != null && owner !== app } }.forEach(bus::unregister)
    @Suppress("UNCHECKED_CAST")
    val listeners = RakutenReward::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableSet<Any>
    listeners.removeIf { it is RewardsManager && it !== app.f.rewardManager }
}

private fun ownerOf(subscriber: Any): Application? = when (subscriber) {
    is Activity -> subscriber.application
    is Fragment -> subscriber.activity?.application
    else -> null
}
