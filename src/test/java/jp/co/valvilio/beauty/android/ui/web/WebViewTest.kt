package jp.co.valvilio.beauty.android.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ReservationStatus2

/**
 * The in-app browser as a link from outside opens it: the pages it is sent to are routed by its
 * web view client (a login page starts the app's login, a reservation's complete page is reported
 * to the home screen, the registration page opens sign-up, which closes on its last page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WebViewTest {
    private val member by lazy { Member() }
    private val page = "https://salon.corp.example/salon/123/"
    private lateinit var top: TopActivity

    private fun openWebView(): WebViewActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(page)).setClassName(member.app, StartActivity::class.java.name)
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        member.settle { shadowOf(start).peekNextStartedActivity() != null }
        top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, member.awaitStart(top, WebViewActivity::class.java)).setup().get()
        member.settle { shadowOf(web.webView).lastLoadedUrl == page }
        return web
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
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get()
        assertFalse(signUp.isFinishing)
        signUp.webClient.onPageStarted(signUp.webView, "https://id.vendor.example/rms/nid/regist2", null)
        member.settle()
        assertFalse(signUp.isFinishing)
        signUp.webClient.onPageStarted(signUp.webView, "https://id.vendor.example/rms/nid/regist3", null)
        member.settle()
        assertTrue(signUp.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
    }
}
