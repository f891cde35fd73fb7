package jp.co.valvilio.beauty.android.ui.web

import android.content.Intent
import android.net.Uri
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultActivity
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultTest
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import jp.co.valvilio.beauty.android.ui.top.drawer.Member
import jp.co.valvilio.beauty.android.ui.top.drawer.mycoupons.MyCouponsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Links from outside, as the system hands them to the app: the manifest routes them to the start
 * screen, which hands them to the home screen, which opens the screen the link names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppLinkTest {
    private val member by lazy { Member() }

    @After
    fun close() = member.close()

    /** Opens [link] from the app's start; returns the home screen it reached. */
    private fun open(link: String): TopActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = member.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(StartActivity::class.java.name, info.name)
        intent.setClassName(info.packageName, info.name)
        val start = member.open(StartActivity::class.java, intent)
        member.settle { shadowOf(start).peekNextStartedActivity() != null }
        return member.open(TopActivity::class.java, shadowOf(start).nextStartedActivity)
    }

    @Test
    fun aSalonTopLinkOpensTheSalon() {
        val top = open("beauty://salontop/?url=slnH000001001")
        val next = member.awaitStart(top, SalonTopActivity::class.java)
        assertEquals("slnH000001001", next.getStringExtra("shopExId"))
        assertEquals("1001", next.getStringExtra("shopId"))
    }

    @Test
    fun aCouponLinkOpensMyCouponsAfterTheLogin() {
        val top = open("beauty://coupon/")
        member.awaitStart(top, MyCouponsActivity::class.java)
        assertTrue(member.app.authManager.isAuthenticated())
    }

    @Test
    fun aSearchLinkWithAFreeWordOpensTheResults() {
        val top = open("beauty://search/?genre=nail&freeword=gel")
        val next = member.awaitStart(top, SearchResultActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val tags = next.getSerializableExtra("selected_tags") as Map<Int, *>
        assertEquals("gel", (tags[17] as FreeWordTag).tagValue())
        assertEquals(1, member.app.genre)
    }

    /** An area link: the area master (synced at the start) names the area, whose esthetic salons the results list. */
    @Test
    fun anAreaLinkOpensItsResults() {
        val top = open("beauty://search/?genre=esthe&url=area/27001")
        val results = member.open(SearchResultActivity::class.java, member.awaitStart(top, SearchResultActivity::class.java))
        member.settle { SearchResultTest.listedSalons(results).isNotEmpty() }
        assertEquals(listOf("Esthe Lumiere Umeda"), SearchResultTest.listedSalons(results))
        assertTrue(texts(results.window.decorView, shownOnly = true).contains("Umeda"))
    }

    @Test
    fun anyOtherLinkOpensTheWebView() {
        val top = open("https://salon.corp.example/salon/123/")
        val next = member.awaitStart(top, WebViewActivity::class.java)
        assertEquals("https://salon.corp.example/salon/123/", next.getStringExtra("url"))
    }
}
