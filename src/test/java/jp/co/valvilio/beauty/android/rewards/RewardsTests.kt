package jp.co.valvilio.beauty.android.rewards

import android.content.Context
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import r10.one.auth.LoginDriver
import stubs.Stubs
import stubs.rewards.RewardsStub

/** The stand-ins up, with no rewards member yet, and the first-run screens already seen. */
fun startFresh(app: App) {
    Stubs.startAll()
    RewardsStub.reset()
    app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
        .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
}

/** From the app's start, logs [user] in from the home screen's message box (home first handed to [onHome]), then runs until [done]. */
fun logInFromHome(app: App, user: String, onHome: (TopActivity) -> Unit = {}, done: () -> Boolean): Pair<TopActivity, LoginDriver> {
    val driver = LoginDriver(app, user, "correct-horse")
    val start = Robolectric.buildActivity(StartActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
    val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    onHome(top)
    top.onMessageBoxClick(top.window.decorView)
    driver.runUntil(top) { done() }
    return top to driver
}
