package jp.co.valvilio.beauty.android.ui.top

import jp.co.valvilio.beauty.android.ui.top.HomeScreen.openTop
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.settleUntil
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.FavoritesActivity
import jp.co.valvilio.beauty.android.ui.top.drawer.setting.SettingFragment
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.valvilio.gap.ads.mission_ui.api.activity.RakutenRewardPortalActivity
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.top.drawer.mycoupons.MyCouponsActivity
import r10.one.auth.LoginDriver
import stubs.Stubs
import stubs.backend.BackendStub

/**
 * The home screen's side drawer: its rows are the app info's menu (from the backend stand-in) and
 * the settings entry, and each row opens its screen or page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DrawerTest {

    private fun openDrawer(): TopActivity {
        val top = openTop()
        top.onHamburgerClick(top.toolbar)
        settleUntil { "Settings" in HomeScreen.drawerRows(top) }
        return top
    }

    @Test
    fun drawerListsTheAppInfoMenuAndSettings() {
        val top = openDrawer()
        assertEquals(listOf("My coupons", "Favorite salons", "Rewards", "Help", "Settings"), HomeScreen.drawerRows(top))
        // Listing the rows opens nothing.
        assertEquals(null, shadowOf(top).nextStartedActivity)
    }

    @Test
    fun eachRowOpensItsScreenOrPage() {
        val top = openDrawer()
        HomeScreen.tapDrawerRow(top, "Help")
        val page = HomeScreen.nextStarted(top)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://faq.salon-app.example/user/s/app", page.getStringExtra("url"))

        HomeScreen.tapDrawerRow(top, "Favorite salons")
        assertEquals(FavoritesActivity::class.java.name, HomeScreen.nextStarted(top).component!!.className)

        HomeScreen.tapDrawerRow(top, "Settings")
        assertTrue(top.supportFragmentManager.findFragmentById(jp.co.valvilio.beauty.android.R.id.fragmentContainer) is SettingFragment)
    }

    @Test
    fun couponsSignedOutLogInFirstThenOpenMyCouponsAndRewardsOpensThePortal() {
        val top = openDrawer()
        val driver = LoginDriver(top.application, "member@beauty.example", "correct-horse")
        HomeScreen.tapDrawerRow(top, "My coupons")
        driver.runUntil(top) { (top.application as App).authManager.isAuthenticated() }
        // The sign-in returns to the home screen, which then opens the coupons.
        val started = mutableListOf<String?>()
        HomeScreen.settleUntil { generateSequence { shadowOf(top).nextStartedActivity }.forEach { started += it.component?.className }; MyCouponsActivity::class.java.name in started }
        assertTrue(started.toString(), MyCouponsActivity::class.java.name in started)

        HomeScreen.tapDrawerRow(top, "Rewards")
        assertEquals(RakutenRewardPortalActivity::class.java.name, HomeScreen.nextStarted(top).component!!.className)
    }

    @Test
    fun withoutTheBackendTheDrawerListsTheBundledMenu() {
        Stubs.startAll()
        BackendStub.stop()
        try {
            val top = openDrawer()
            assertEquals(listOf("My coupons", "Favorite salons", "Rewards", "Help", "Settings"), HomeScreen.drawerRows(top))
        } finally {
            BackendStub.start()
        }
    }
}
