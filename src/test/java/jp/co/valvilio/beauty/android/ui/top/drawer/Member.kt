package jp.co.valvilio.beauty.android.ui.top.drawer

import android.app.Activity
import android.content.Context
import android.content.Intent
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import r10.one.auth.LoginDriver
import stubs.Stubs

/**
 * The app from its start for the drawer screens' tests: the start screen, the home screen it
 * opens, and a member's login through the sign-in stand-in (the driver plays browser and user).
 */
class Member(val user: String = "member@beauty.example", password: String = "correct-horse") {
    val app get() = RuntimeEnvironment.getApplication() as App
    val driver: LoginDriver
    private val screens = mutableListOf<ActivityController<*>>()

    init {
        Stubs.startAll()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        driver = LoginDriver(app, user, password)
    }

    /** Starts a screen (created, started and resumed) as the system would for [intent]. */
    fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /**
     * Stops the screens opened here: the event bus is the process's, and a screen left registered
     * on it would take the next test's events.
     */
    fun close() = screens.reversed().forEach { runCatching { it.pause().stop() } }

    /** The start screen, then the home screen it opens. */
    fun openTop(): TopActivity {
        val start = open(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        return open(TopActivity::class.java, shadowOf(start).nextStartedActivity)
    }

    /** Waits (running the main looper and the login's system parts) until [activity] starts [cls]; returns its intent. */
    fun awaitStart(activity: Activity, cls: Class<*>): Intent {
        // Other intents (the login's) are left to the driver, which takes one a step.
        var found: Intent? = null
        driver.runUntil(activity) {
            if (shadowOf(activity).peekNextStartedActivity()?.component?.className == cls.name) found = shadowOf(activity).nextStartedActivity
            found != null
        }
        return found ?: throw AssertionError("${activity.javaClass.simpleName} did not start ${cls.simpleName}")
    }

    /** Runs the main looper (and background work posting to it) until [done] holds. */
    fun settle(done: () -> Boolean = { false }) = driver.runUntil(null) { done() }.let { }
}
