package jp.co.valvilio.beauty.android.ui.reservationsteps

import android.content.Context
import android.content.Intent
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r10.one.auth.LoginDriver
import stubs.Stubs
import stubs.backend.BackendData
import stubs.backend.BackendRequests
import stubs.backend.ReservationData
import unnamed.AvailabilityStatus
import unnamed.ImageSlotBinding
import unnamed.LoginResult

/**
 * The reservation steps from the app's start: logged in through the sign-in stand-in, the steps
 * open as the salon top's reserve button opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReservationFlowTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        Stubs.startAll()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
    }

    /** The stand-in keeps bookings for the run: drop the ones a test made. */
    @After
    fun tearDown() {
        BackendData.bookings.values.forEach { it.clear() }
        ReservationData.unpublished.clear()
    }

    private fun logIn(): LoginDriver {
        val driver = LoginDriver(app, "member@beauty.example", "correct-horse")
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        var received: LoginResult? = null
        val subscriber = object {
            @Subscribe(sticky = true)
            fun on(event: LoginResult) { received = event }
        }
        EventBus.getDefault().register(subscriber)
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { received != null }
        EventBus.getDefault().unregister(subscriber)
        driver.runUntil { app.authManager.authData.backendApiAccessToken != null }
        return driver
    }

    /** The steps as the salon top's reserve button opens them (SalonTopViewModel.onReservationClick). */
    private fun openFromReserveButton(): Pair<ReservationStepsActivity, StepsScreen> {
        val intent = Intent(app, ReservationStepsActivity::class.java)
            .putExtra("reservationData", ReservationInformation("H000001006", 1))
        val activity = Robolectric.buildActivity(ReservationStepsActivity::class.java, intent).setup().get()
        val screen = StepsScreen(activity)
        screen.waitForText("Choose a menu")
        // The top's validation and tracking run once its data is in.
        screen.settle()
        return activity to screen
    }

    /** Chooses the menu "Cut (hair)" on the steps' top. */
    private fun chooseMenu(screen: StepsScreen) {
        screen.click("Choose a menu")
        screen.waitForText("Cut (hair)")
        screen.click("Cut (hair)")
        screen.waitForText("¥5,500")
        screen.clickLast("Choose a menu")
        screen.waitForText("Cut (hair)")
    }

    /** Chooses the stylist [name] on the steps' staff step. */
    private fun chooseStaff(screen: StepsScreen, name: String) {
        screen.click("Choose a stylist")
        screen.waitForText(name)
        screen.click(name)
        screen.waitForText("Optional")
    }

    /** Opens the slot grid from the top and taps its first free slot; the slot's binding. */
    private fun chooseFreeSlot(screen: StepsScreen): ImageSlotBinding {
        screen.click("Choose date and time")
        var cell: ImageSlotBinding? = null
        screen.waitUntil("a free slot") {
            runCatching { screen.clickView("a free slot") { v -> slot(v)?.status == AvailabilityStatus.AVAILABLE } }
                .onSuccess { cell = slot(it) }.isSuccess
        }
        return cell!!
    }

    private fun slot(v: View): ImageSlotBinding? =
        (DataBindingUtil.findBinding<ViewDataBinding>(v) as? ImageSlotBinding)?.takeIf { it.root === v }

    @Test
    fun chosenMenuStaffAndFreeSlotShowOnTheTopWithThePrice() {
        logIn()
        val (_, screen) = openFromReserveButton()
        chooseMenu(screen)
        // The staff step lists the salon's stylists with their nomination fees.
        chooseStaff(screen, "Ken Salon")
        val slot = chooseFreeSlot(screen)
        val day = java.time.LocalDate.parse(slot.date)
        screen.waitForText("〜")
        val texts = screen.texts()
        // The chosen menu with its price and time, the total, the stylist with the fee, the slot.
        assertTrue(texts.toString(), listOf("Cut (hair)", "¥5,500", "Total time 30min", "Ken Salon", "Nomination fee", "¥550").all { it in texts })
        assertTrue(texts.toString(), texts.any { it.trim() == "¥5,500" && it != "¥5,500" })
        val shown = "%d/%02d/%02d".format(day.year, day.monthValue, day.dayOfMonth)
        assertTrue(texts.toString(), texts.any { it.startsWith(shown) && it.contains(slot.time + " 〜") })
    }

    @Test
    fun visitorInfoIsCheckedThenConfirmBooksAndPollsToTheCompletionScreen() {
        logIn()
        val (_, screen) = openFromReserveButton()
        chooseMenu(screen)
        chooseStaff(screen, "Aya Salon")
        val slot = chooseFreeSlot(screen)
        screen.waitForText("〜")
        screen.clickLast("Confirm reservation details")
        screen.waitForText("Questions from the salon")
        // The visitor's details: a required field left empty is reported.
        screen.clickLast("Change")
        screen.waitForText("Gender")
        screen.type(0, "Hanako Sato")
        screen.type(1, "")
        screen.waitForText("Please enter the name in katakana.")
        screen.type(1, "サトウハナコ")
        screen.click("Female")
        screen.clickLast("Save")
        screen.waitForText("Hanako Sato (サトウハナコ)")
        // The salon's notes agreed and its question answered, the booking goes to the stand-in.
        screen.click("Edit")
        screen.waitForText("I agree to all notes")
        screen.click("I agree to all notes")
        screen.type(0, "Short hair please")
        screen.clickLast("Submit")
        screen.waitUntil("the question answered") { "Not answered" !in screen.texts() && "Reservation complete" in screen.texts() }
        screen.clickLast("Reservation complete")
        screen.waitForText("Your reservation is confirmed.")
        val booking = BackendData.bookings["member@beauty.example"].orEmpty().single()
        assertEquals(listOf(1006, slot.date, slot.time!!.replace(":", "")), listOf(booking["shopId"], booking["visitDate"], booking["startTime"]))
        // The flow polled the booking's status until the stand-in answered it confirmed.
        assertNotNull(BackendRequests.last("/rbeauty/8/reservation-api/reservations/search/${booking["reservationId"]}"))
    }

    @Test
    fun aSlotTakenMeanwhileIsReportedAndTheTopAsksForTheChoiceAgain() {
        logIn()
        val (_, screen) = openFromReserveButton()
        chooseMenu(screen)
        chooseStaff(screen, "Aya Salon")
        val slot = chooseFreeSlot(screen)
        screen.waitForText("〜")
        // Another member books the same slot before this one confirms.
        BackendData.bookings.getOrPut("other@beauty.example") { CopyOnWriteArrayList() } += mapOf("reservationId" to "R9001",
            "shopId" to 1006, "visitDate" to slot.date, "startTime" to slot.time!!.replace(":", ""), "reservationStatus" to "RESERVED")
        screen.clickLast("Confirm reservation details")
        screen.waitUntil("the slot's error") { "The selected menu, stylist or time is no longer available. Please choose again." in screen.viewTexts() }
        screen.waitForText("Choose date and time")
        assertTrue(screen.texts().toString(), screen.texts().none { it.contains("〜") })
    }

    @Test
    fun anUnpublishedSalonShowsTheSalonNotAvailableScreen() {
        logIn()
        ReservationData.unpublished += "H000001006"
        val intent = Intent(app, ReservationStepsActivity::class.java)
            .putExtra("reservationData", ReservationInformation("H000001006", 1))
        val screen = StepsScreen(Robolectric.buildActivity(ReservationStepsActivity::class.java, intent).setup().get())
        screen.waitForText("This salon is not available for booking.")
    }
}
