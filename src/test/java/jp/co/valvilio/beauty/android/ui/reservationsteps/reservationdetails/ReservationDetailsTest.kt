package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationdetails

import android.os.Looper
import android.content.pm.PackageInfo
import android.provider.CalendarContract
import java.time.LocalTime
import java.time.ZoneId
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.reservationsteps.logIn
import jp.co.valvilio.beauty.android.ui.reservationsteps.openFromReserveButton
import jp.co.valvilio.beauty.android.ui.salonroute.SalonRouteActivity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity
import jp.co.valvilio.beauty.android.ui.reservationsteps.StepsScreen
import jp.co.valvilio.beauty.android.ui.top.HomeScreen
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import r10.one.auth.LoginDriver
import r10.one.auth.session.mediateAndResume
import stubs.Stubs
import stubs.backend.BackendData
import stubs.backend.ReservationData
import unnamed.AuthConfig
import unnamed.SessionManager

/**
 * Logged in (a stored session the start restores), the home screen's upcoming reservation opens
 * its details from the stand-in; cancel, confirmed in the dialog, cancels it on the stand-in. A
 * booking made in the steps shows in its details as it was made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReservationDetailsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val user = "member@beauty.example"
    private val booking = mapOf<String, Any?>("reservationId" to "R9001", "shopId" to 1006, "visitDate" to LocalDate.now().plusDays(5).toString(),
        "startTime" to "11:00", "reservationStatus" to "RESERVED", "serviceIds" to listOf("2"), "staffName" to "Ken Salon")

    /** The bookings this test made go again (the stand-in's data outlives the test). */
    @After
    fun removeBooking() {
        BackendData.bookings[user]?.clear()
    }

    @Test
    fun upcomingReservationShowsItsDetailsAndCancelCancelsItOnTheStandIn() {
        Stubs.startAll()
        BackendData.bookings.getOrPut(user) { CopyOnWriteArrayList() }.add(booking)
        val earlier = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val driver = LoginDriver(app, user, "correct-horse")
        val stored = GlobalScope.async { SessionManager(app, AuthConfig()).mediateSession(earlier.mediateAndResume) }
        driver.runUntil(earlier) { stored.isCompleted }

        val top = HomeScreen.openTop()
        val home = HomeScreen.fragments(top.supportFragmentManager).filterIsInstance<CommonViewFragment>().first { it.fixedTabPosition == 0 }
        HomeScreen.settleUntil { "Salon Aoi Ebisu" in texts(home.binding.upcomingReservationList, shownOnly = true) }
        HomeScreen.clickText(top, "Salon Aoi Ebisu")
        val steps = Robolectric.buildActivity(ReservationStepsActivity::class.java, HomeScreen.nextStarted(top)).setup().get()
        val screen = StepsScreen(steps)
        screen.waitForText("Salon Aoi Ebisu")
        val texts = screen.texts()
        assertTrue(texts.toString(), listOf("Reserved", "Cut + Colour (hair)", "¥11,000", "Ken Salon", "Total ¥11,000").all { it in texts })

        screen.click("Cancel this booking")
        clickInDialog("Cancel reservation")
        screen.waitForText("Cancelled")
        assertEquals("CANCELED", BackendData.bookings[user]!!.single { it["reservationId"] == "R9001" }["reservationStatus"])
        assertFalse(screen.texts().toString(), "Cancel this booking" in screen.texts())
        // Home, opened again, no longer lists it as upcoming.
        val again = HomeScreen.fragments(HomeScreen.openTop().supportFragmentManager).filterIsInstance<CommonViewFragment>().first { it.fixedTabPosition == 0 }
        HomeScreen.settleUntil { "Salon Aoi Shibuya" in texts(again.binding.upcomingReservationList) }
        assertFalse(texts(again.binding.upcomingReservationList).toString(), "Salon Aoi Ebisu" in texts(again.binding.upcomingReservationList))
    }

    @Test
    fun aBookingMadeInTheAppIsKeptAsMadeAndItsDetailsShowIt() {
        logIn(app as App)
        val screen = openFromReserveButton(app)
        val slot = screen.toConfirmation("Ken Salon")
        screen.settle(2000)
        // A coupon and 800 points, then the booking for the visitor.
        screen.click("Change coupon")
        screen.waitForText("Spring ¥500 off")
        screen.click("Spring ¥500 off")
        screen.waitForText("-¥500")
        screen.clickAfter("Points (1 pt = 1 yen)", "Change")
        screen.waitForText("Up to 1,000 points can be used for this booking.")
        screen.click("Use some points")
        screen.type(0, "800")
        screen.click("Use these points")
        screen.waitForText("-¥800")
        assertTrue(screen.texts().toString(), " ¥4,200" in screen.texts())
        screen.book("Yuki Mori", "モリユキ", "Short hair please")

        screen.click("See reservation details")
        val steps = Robolectric.buildActivity(ReservationStepsActivity::class.java, shadowOf(screen.activity).nextStartedActivity).setup().get()
        val details = StepsScreen(steps)
        details.waitForText("Salon Aoi Ebisu")
        val texts = details.texts()
        // 5,500 less the coupon's 500 and 800 points (the menu asks no nomination fee), as the confirmation showed.
        assertTrue(texts.toString(), listOf("Cut (hair)", "¥5,500", "Stylist", "Ken Salon", "Coupon Spring ¥500 off", "-¥500",
            "Points", "-800 pt", "Total ¥4,200", "Yuki Mori", "Anything we should know? Short hair please").all { it in texts })
        // The salon's map, and the visit as a calendar event.
        details.click("Map and route")
        val map = shadowOf(steps).nextStartedActivity
        assertEquals(SalonRouteActivity::class.java.name, map.component?.className)
        assertEquals(ReservationData.salons.single { it.name == "Salon Aoi Ebisu" }.exId, map.getBundleExtra("shopLocation")?.getString("shopExId"))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.calendar" })
        details.click("Add to calendar")
        val event = shadowOf(steps).nextStartedActivity
        assertEquals("Salon Aoi Ebisu", event.getStringExtra(CalendarContract.Events.TITLE))
        val start = LocalDate.parse(slot.date).atTime(LocalTime.parse(slot.time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(start, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    /** Taps the clickable element showing [text] in the dialog on top (a Compose dialog has its own window). */
    private fun clickInDialog(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = roots(ShadowDialog.getLatestDialog().window!!.decorView).first()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        val node = all(root.semanticsOwner.unmergedRootSemanticsNode)
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
