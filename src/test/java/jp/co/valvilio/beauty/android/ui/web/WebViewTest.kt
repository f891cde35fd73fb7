package jp.co.valvilio.beauty.android.ui.web

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.GeolocationPermissions
import jp.co.valvilio.beauty.android.ui.rating.RatingDialogFragment
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import jp.co.valvilio.beauty.android.ui.top.drawer.Member
import jp.co.valvilio.beauty.android.ui.user.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.ReservationStatus2

/**
 * The in-app browser as a link from outside opens it: the pages it is sent to are routed by its
 * web view client (a login page starts the app's login, a logout page its logout, a reservation's complete page is reported
 * to the home screen, the registration page opens sign-up, which closes on its last page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WebViewTest {
    private val member by lazy { Member() }
    private val page = "https://salon.corp.example/salon/123/"
    private lateinit var top: TopActivity

    @After
    fun close() = member.close()

    private fun openWebView(): WebViewActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(page)).setClassName(member.app, StartActivity::class.java.name)
        val start = member.open(StartActivity::class.java, intent)
        member.settle { shadowOf(start).peekNextStartedActivity() != null }
        top = member.open(TopActivity::class.java, shadowOf(start).nextStartedActivity)
        val web = member.open(WebViewActivity::class.java, member.awaitStart(top, WebViewActivity::class.java))
        member.settle { shadowOf(web.webView).lastLoadedUrl == page }
        return web
    }

    @Test
    fun aLoginPageStartsTheAppsLoginThenReloadsThePage() {
        val web = openWebView()
        assertFalse(member.app.authManager.isAuthenticated())
        // The page has gone on to another one, which asks for a login.
        web.webView.loadUrl("https://salon.corp.example/mypage/")
        val taken = web.webViewClient.shouldOverrideUrlLoading(web.webView, "https://salon.corp.example/user/login?done=mypage")
        assertTrue(taken)
        member.driver.runUntil(web) { shadowOf(web.webView).lastLoadedUrl == page }
        assertTrue(member.app.authManager.isAuthenticated())
        assertEquals(page, shadowOf(web.webView).lastLoadedUrl)

        // Logged in, a login page is left to the web view itself.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web.webView, "https://salon.corp.example/user/login?done=mypage"))

        // A logout page asks first; confirmed, the app logs out and the web view closes.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web.webView, "https://member.id.example/rms/nid/logout"))
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to log out?", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        member.driver.runUntil(web) { web.isFinishing }
        assertFalse(member.app.authManager.isAuthenticated())
        assertTrue(web.isFinishing)
    }

    @Test
    fun aPageOfAnotherSiteOpensInTheBrowserAndTheWebViewCloses() {
        openWebView()
        top.openWebFragment("https://www.example.org/news")
        val web = member.open(WebViewActivity::class.java, member.awaitStart(top, WebViewActivity::class.java))
        assertTrue(web.isFinishing)
        val browser = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.org/news", browser.dataString)
    }

    @Test
    fun aReservationsCompletePageIsReportedAndAsksForARating() {
        val web = openWebView()
        // A page under the complete page is not the complete page.
        web.webViewClient.doUpdateVisitedHistory(web.webView, "https://salon.corp.example/reserve/complete/help", false)
        member.settle()
        assertNull(top.viewModel.reservationStatusLiveData.value)
        assertNull(web.supportFragmentManager.findFragmentByTag(RatingDialogFragment.TAG))

        web.webViewClient.doUpdateVisitedHistory(web.webView, "https://salon.corp.example/reserve/complete", false)
        member.settle { web.supportFragmentManager.findFragmentByTag(RatingDialogFragment.TAG) != null }
        assertEquals(ReservationStatus2.RESERVED, top.viewModel.reservationStatusLiveData.value)
        assertNotNull(web.supportFragmentManager.findFragmentByTag(RatingDialogFragment.TAG))
    }

    @Test
    fun theRegistrationPageOpensSignUpWhichClosesOnItsLastPage() {
        val web = openWebView()
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web.webView, "https://id.example/rms/nid/registfwd?service=beauty"))
        val intent = member.awaitStart(web, SignUpActivity::class.java)
        val signUp = member.open(SignUpActivity::class.java, intent)
        assertFalse(signUp.isFinishing)
        // The registration's pages load in its own web view; its link back to the app asks first.
        assertTrue(signUp.webClient.shouldOverrideUrlLoading(signUp.webView, "https://id.vendor.example/rms/nid/regist2"))
        assertEquals("https://id.vendor.example/rms/nid/regist2", shadowOf(signUp.webView).lastLoadedUrl)
        assertTrue(signUp.webClient.shouldOverrideUrlLoading(signUp.webView, "http://localhost:18081/rms/nid/registcancel"))
        member.settle { signUp.supportFragmentManager.findFragmentByTag("commonDialog") != null }
        assertNotNull(signUp.supportFragmentManager.findFragmentByTag("commonDialog"))
        assertEquals("https://id.vendor.example/rms/nid/regist2", shadowOf(signUp.webView).lastLoadedUrl)
        signUp.webClient.onPageStarted(signUp.webView, "https://id.vendor.example/rms/nid/regist2", null)
        member.settle()
        assertFalse(signUp.isFinishing)
        signUp.webClient.onPageStarted(signUp.webView, "https://id.vendor.example/rms/nid/regist3", null)
        member.settle()
        assertTrue(signUp.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
    }

    @Test
    fun theSitesPagesAreGivenTheLocationOtherSitesAreNot() {
        val web = openWebView()
        val allowed = mutableMapOf<String, Boolean>()
        val callback = GeolocationPermissions.Callback { origin, allow, _ -> allowed[origin] = allow }
        web.webChromeClient.onGeolocationPermissionsShowPrompt("https://salon.corp.example/", callback)
        web.webChromeClient.onGeolocationPermissionsShowPrompt("https://www.example.org/", callback)
        assertEquals(mapOf("https://salon.corp.example/" to true, "https://www.example.org/" to false), allowed)
    }
}
