package jp.co.valvilio.beauty.android.ui.top

import android.content.Context
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.ImageItem
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.clickText
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.fragments
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.nextStarted
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.openTop
import jp.co.valvilio.beauty.android.ui.top.HomeScreen.settleUntil
import jp.co.valvilio.beauty.android.ui.top.drawer.setting.SettingFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.hair.HairFragment
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings screen the drawer opens: the men's-mode switch is kept and the hair tab follows it;
 * push settings, version and copyright as the screen shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openSettings(): TopActivity {
        val top = openTop()
        settleUntil { "Settings" in HomeScreen.drawerRows(top) }
        HomeScreen.tapDrawerRow(top, "Settings")
        settleUntil { "Men's mode" in texts(top.window.decorView, shownOnly = true) }
        assertTrue(top.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SettingFragment)
        return top
    }

    private fun hairCatalog(top: TopActivity) = fragments(top.supportFragmentManager).filterIsInstance<HairFragment>().single()
        .viewModel.catalog.get().let { (it as List<*>).map { item -> (item as ImageItem).menuName } }

    @Test
    fun mensModeTurnedOnIsKeptAndTheHairTabFollows() {
        val top = openSettings()
        assertEquals(listOf("Bob", "Long layers"), hairCatalog(top))
        clickText(top, "Men's mode")
        assertTrue(app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).getBoolean("key_mode", false))

        top.onBackPressedInternal()
        settleUntil { hairCatalog(top) == listOf("Two-block", "Crew cut") }
        assertEquals(listOf("Two-block", "Crew cut"), hairCatalog(top))
        val hairHome = fragments(top.supportFragmentManager).filterIsInstance<CommonViewFragment>().first { it.fixedTabPosition == 0 && it.isAdded }
        assertEquals("http://localhost:18080/img/mens_campaign.png", hairHome.requireArguments().getString("campaignImageUrl"))
    }

    @Test
    fun versionPushSettingsAndCopyright() {
        val top = openSettings()
        assertTrue("5.3.0" in texts(top.window.decorView, shownOnly = true))

        clickText(top, "Notifications")
        val push = nextStarted(top)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", push.action)
        assertEquals(app.packageName, push.getStringExtra("android.provider.extra.APP_PACKAGE"))

        clickText(top, "Copyright")
        val page = nextStarted(top)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(app.getString(R.string.copyright_url), page.getStringExtra("url"))
    }
}
