package jp.co.valvilio.beauty.android.ui.rating

import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity
import jp.co.valvilio.beauty.android.ui.reservationsteps.logIn
import jp.co.valvilio.beauty.android.ui.reservationsteps.openFromReserveButton
import jp.co.valvilio.beauty.android.ui.top.HomeScreen
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendData
import android.util.Log

/**
 * The rating prompt after a booking completes in the app's steps or in the web view: yes asks for
 * an in-app review, no opens the FAQ page; it is not asked twice the same day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RatingPromptTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The stand-in keeps bookings for the run: drop the ones a test made. */
    @After
    fun dropBookings() = BackendData.bookings.values.forEach { it.clear() }

    /** A page of the web view (the drawer's help page), where a booking then completes. */
    private fun completeABooking(): WebViewActivity {
        ShadowLog.setLoggable("PlayCore", Log.INFO)
        val top = HomeScreen.openTop()
        HomeScreen.settleUntil { "Help" in HomeScreen.drawerRows(top) }
        HomeScreen.tapDrawerRow(top, "Help")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, HomeScreen.nextStarted(top)).setup().get()
        HomeScreen.settle()
        bookingCompleted(web)
        return web
    }

    /** The web view reaches the booking's completion page. */
    private fun bookingCompleted(web: WebViewActivity) {
        web.webViewClient.doUpdateVisitedHistory(web.webView, "https://salon.example/reserve/complete", false)
        HomeScreen.settle()
    }

    private fun prompt(web: WebViewActivity) = web.supportFragmentManager.findFragmentByTag(RatingDialogFragment.TAG) as RatingDialogFragment?

    @Test
    fun aBookingCompletedInTheStepsAsksForARating() {
        logIn(app as App)
        val screen = openFromReserveButton(app)
        screen.toConfirmation("Aya Salon")
        screen.book("Yuki Mori", "モリユキ", "Short hair please")
        screen.settle()
        val steps = screen.activity as ReservationStepsActivity
        val prompt = steps.supportFragmentManager.findFragmentByTag(RatingDialogFragment.TAG) as RatingDialogFragment?
        assertTrue(texts(prompt!!.requireView(), shownOnly = true).contains(app.getString(R.string.rating_question)))
        // Yes asks for an in-app review.
        ShadowLog.setLoggable("PlayCore", Log.INFO)
        prompt.requireView().findViewById<android.view.View>(R.id.query_yes)!!.performClick()
        screen.settle()
        assertNull(steps.supportFragmentManager.findFragmentByTag(RatingDialogFragment.TAG))
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
    }

    @Test
    fun noOpensTheFaqPage() {
        val web = completeABooking()
        val shown = texts(prompt(web)!!.requireView(), shownOnly = true)
        assertTrue(shown.toString(), shown.containsAll(listOf("Yes, rate the app", "No, tell us how to improve")))
        prompt(web)!!.requireView()!!.findViewById<android.view.View>(R.id.query_no)!!.performClick()
        HomeScreen.settle()
        assertNull(prompt(web))
        assertEquals("https://faq.salon-app.example/user/s/app", shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun yesAsksForAReviewAndTheSameDayAsksNoMore() {
        val web = completeABooking()
        prompt(web)!!.requireView()!!.findViewById<android.view.View>(R.id.query_yes)!!.performClick()
        HomeScreen.settle()
        assertNull(prompt(web))
        // The Play review library logs each request (the host has no Play Store, so it then fails).
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })

        bookingCompleted(web)
        assertNull(prompt(web))
    }
}
