package jp.co.valvilio.beauty.android.ui.top

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.time.Duration
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Stubs

/** The home tests' way in: the start (first run done) and the home screen it opens, and the screen's views. */
object HomeScreen {
    private val app get() = RuntimeEnvironment.getApplication()

    fun openTop(): TopActivity {
        Stubs.startAll()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        settle()
        val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        settle()
        // The rows' click listeners drop taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return top
    }

    /** Lets the main looper run while background work (Rx io threads, the stand-ins) posts its results. */
    fun settle(rounds: Int = 15) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /** Settles until [done] holds (about ten seconds at most). */
    fun settleUntil(done: () -> Boolean) {
        repeat(300) { if (done()) return; settle(1) }
    }

    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Taps the row (the clickable parent) showing [text]. */
    fun clickText(activity: Activity, text: String) {
        val label = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        assertNotNull("no visible \"$text\" in ${texts(activity.window.decorView, shownOnly = true)}", label)
        var view: View = label!!
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        settle()
    }

    /** The labels of the drawer's rows (the drawer may still be sliding). */
    fun drawerRows(top: TopActivity) = (0 until top.drawerRecyclerView.childCount)
        .map { (top.drawerRecyclerView.getChildAt(it) as ViewGroup).getChildAt(1) as TextView }.map { it.text.toString() }

    fun tapDrawerRow(top: TopActivity, label: String) {
        top.setDrawerOpen(true)
        settle()
        val row = (0 until top.drawerRecyclerView.childCount).map { top.drawerRecyclerView.getChildAt(it) }
            .single { ((it as ViewGroup).getChildAt(1) as TextView).text == label }
        row.performClick()
        settle()
    }

    /** The next activity [top] starts (waits for it). */
    fun nextStarted(top: Activity): Intent {
        var intent: Intent? = null
        settleUntil { intent = shadowOf(top).nextStartedActivity; intent != null }
        return intent!!
    }
}
