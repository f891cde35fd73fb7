package jp.co.valvilio.beauty.android.ui.top

import android.os.Looper
import java.time.Duration
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the app's start to the home screen: the Pitari emergency notice and campaign banners of the
 * stand-in show there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomePitariTest {

    @Test
    fun emergencyNoticeAndCampaignBannersFromTheStandInShowOnTheHomeScreen() {
        val top = HomeScreen.openTop()

        // The home screen loads its Pitari content 5 s after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val notice = "Bookings pause tonight from 2:00 to 4:00 for maintenance."
        HomeScreen.settleUntil { notice in texts(top.window.decorView, shownOnly = true) }
        assertTrue(texts(top.window.decorView, shownOnly = true).toString(), notice in texts(top.window.decorView, shownOnly = true))
        val home = HomeScreen.fragments(top.supportFragmentManager).filterIsInstance<CommonViewFragment>().first { it.isVisible }
        assertEquals(2, home.campaignPager.adapter!!.itemCount)
    }
}
