package jp.co.valvilio.beauty.android.ui.top

import android.app.AlertDialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import jp.co.valvilio.beauty.android.texts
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
import org.robolectric.shadows.ShadowAlertDialog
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
    fun afterALoginFromHomeTheDrawerShowsTheMemberWithPointsAndLogsOut() {
        val top = openTop()
        val app = top.application as App
        val driver = LoginDriver(app, "member@beauty.example", "correct-horse")
        top.onMessageBoxClick(top.toolbar)
        driver.runUntil(top) { app.authManager.isAuthenticated() }
        val drawer = top.drawerRecyclerView.parent as View
        // Opened at once (its slide runs frame by frame, which the test host doesn't draw).
        top.drawerLayout.openDrawer(Gravity.END, false)
        settleUntil { "Log out" in texts(drawer, shownOnly = true) }
        // The member's name (last name first) and points (1,200 + 300 term points) head the menu.
        val shown = texts(drawer, shownOnly = true)
        assertTrue(shown.toString(), shown.any { "Sato" in it && "Hanako" in it && it.indexOf("Sato") < it.indexOf("Hanako") } && shown.any { "1,500" in it })

        HomeScreen.clickText(top, "Log out")
        // The confirmation's buttons are labelled and drawn in the accent, not white on its white.
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        val buttons = listOf(AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE).map { confirm.getButton(it) }
        assertEquals(listOf("Cancel" to true, "Log out" to true), buttons.map { it.text.toString() to (it.isShown && it.currentTextColor != Color.WHITE) })
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        driver.runUntil(top) { !app.authManager.isAuthenticated() }
        top.drawerLayout.openDrawer(Gravity.END, false)
        settleUntil { "Log out" !in texts(drawer, shownOnly = true) }
        assertEquals(listOf("My coupons", "Favorite salons", "Rewards", "Help", "Settings"), texts(drawer, shownOnly = true))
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
