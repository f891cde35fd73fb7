package jp.co.valvilio.beauty.android.ui.start

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.mensmode.MensModeFragment
import jp.co.valvilio.beauty.android.ui.onboarding.OnBoardingFragment
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.este.EsteFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.hair.HairFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.nail.NailFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.relax.RelaxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * First run from the app's start: the onboarding pages, then men's mode, then the home screen
 * with its four genre tabs; a second start goes straight to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FirstRunTest {
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text && isShown) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    @Test
    fun onboardingThenMensModeThenHomeWithItsGenreTabs() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        val onboarding = start.supportFragmentManager.fragments.filterIsInstance<OnBoardingFragment>().single()
        val page = onboarding.requireView()
        // Three pages and the notification page: Next until the last one offers Get started.
        repeat(3) { page.withText(start.getString(R.string.on_board_next))!!.performClick(); idle() }
        page.withText(start.getString(R.string.on_board_get_started))!!.performClick()
        idle()
        val request = shadowOf(start).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()

        val mensMode = start.supportFragmentManager.fragments.filterIsInstance<MensModeFragment>().single()
        mensMode.requireView().findViewById<View>(R.id.mens_mode_start)!!.performClick()
        idle()

        val top = shadowOf(start).nextStartedActivity
        assertEquals(TopActivity::class.java.name, top.component!!.className)
        assertTrue(start.isFinishing)
        val home = Robolectric.buildActivity(TopActivity::class.java, top).setup().get()
        idle()
        val tabs = home.supportFragmentManager.fragments.filter { it is HairFragment || it is NailFragment || it is EsteFragment || it is RelaxFragment }
        assertEquals(4, tabs.size)
        tabs.forEach { tab -> assertTrue(tab.childFragmentManager.fragments.any { it is CommonViewFragment }) }

        // The first-run flags are kept: the next start opens the home screen at once.
        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        assertEquals(TopActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
