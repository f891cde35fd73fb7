package jp.co.valvilio.beauty.android.ui.top

import android.content.Context
import android.os.Looper
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.este.EsteFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.hair.HairFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.nail.NailFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.relax.RelaxFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen the start opens once the first run is done: its genre tabs (hair, nail, esthe,
 * relax), each with the home content of its own genre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TopActivityTest {
    private fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    @Test
    fun startOpensTheHomeScreenWithItsFourGenreTabs() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        settle()
        val home = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        settle()

        val tabs = home.supportFragmentManager.fragments
            .filter { it is HairFragment || it is NailFragment || it is EsteFragment || it is RelaxFragment }
        assertEquals(listOf(HairFragment::class, NailFragment::class, EsteFragment::class, RelaxFragment::class), tabs.map { it::class })
        val content = tabs.map { tab -> tab.childFragmentManager.fragments.filterIsInstance<CommonViewFragment>().single() }
        assertEquals(listOf(0, 1, 2, 3), content.map { it.fixedTabPosition })
    }
}
