package jp.co.valvilio.beauty.android.ui.top

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs

/**
 * From the app's start to the home screen: the Pitari emergency notice and campaign banners of the
 * stand-in show there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomePitariTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun emergencyNoticeAndCampaignBannersFromTheStandInShowOnTheHomeScreen() {
        Stubs.startAll()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        settle()
        val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()

        // The home screen loads its Pitari content 5 s after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val notice = "Bookings pause tonight from 2:00 to 4:00 for maintenance."
        repeat(100) { if (notice !in texts(top.window.decorView)) settle() }
        assertTrue(texts(top.window.decorView).toString(), notice in texts(top.window.decorView))
        val home = fragments(top.supportFragmentManager).filterIsInstance<CommonViewFragment>().first { it.isVisible }
        assertEquals(2, home.campaignPager.adapter!!.itemCount)
    }

    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
