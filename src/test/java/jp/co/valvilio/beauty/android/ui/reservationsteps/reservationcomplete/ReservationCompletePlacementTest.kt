package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationcomplete

import com.google.gson.JsonParser
import com.raltetia.roktsdk.ComposeScreen
import java.security.MessageDigest
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity
import jp.co.valvilio.beauty.android.ui.reservationsteps.logIn
import jp.co.valvilio.beauty.android.ui.reservationsteps.openFromReserveButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.backend.BackendStub
import stubs.offers.OffersStub
import unnamed.Navigation
import unnamed.ReservationStepState

/**
 * The reservation completion screen, reached from the app's start as the booking flow reaches it,
 * shows the offers placement only when the app master switches it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReservationCompletePlacementTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        OffersStub.reset()
    }

    /** The stand-ins keep the master's switch and the bookings for the run: drop what a test set. */
    @After
    fun tearDown() {
        BackendStub.roktEnabled = false
        BackendData.bookings.values.forEach { it.clear() }
    }

    /** Starts the app with the master's switch at [roktEnabled], logs in, books at a salon and reaches the completion step. */
    private fun completionScreen(roktEnabled: Boolean): ComposeScreen {
        BackendStub.roktEnabled = roktEnabled
        val top = logIn(app)
        shadowOf(top).clearNextStartedActivities()

        Navigation.openReservationStepsScreen(top, ReservationInformation("slnH000001001", 1))
        val steps = Robolectric.buildActivity(ReservationStepsActivity::class.java, shadowOf(top).nextStartedActivity).setup().get()
        val screen = ComposeScreen(steps)
        // The flow's way to the completion step: the confirmation step, and from it, once booked, the
        // completion step (the menu and time choices the confirmation step shows are the booking's part).
        steps.openReservationConfirm()
        steps.openReservationComplete()
        assertEquals(ReservationStepState.RESERVATION_COMPLETE, steps.viewModel.currentStep.get())
        screen.waitForText("Reservation complete")
        return screen
    }

    @Test
    fun thePlacementShowsTheStandInsOffersWhenTheAppMasterEnablesIt() {
        val screen = completionScreen(roktEnabled = true)
        screen.waitForText("Offers for you")
        val experience = OffersStub.experiences.single()
        assertEquals(OffersStub.PAGE, experience.page)
        // The booking's attributes as the completion screen builds them from the member and the booking.
        val email = MessageDigest.getInstance("SHA-256").digest("member@beauty.example".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(email, experience.attributes["emailsha256"])
        assertEquals("JPY", experience.attributes["currency"])
        assertTrue(screen.texts().containsAll(listOf("Back to top", "No thanks", "Yes please")))
    }

    @Test
    fun theScreenHasNoPlacementWhenTheAppMasterLeavesItOff() {
        val screen = completionScreen(roktEnabled = false)
        screen.waitUntil("the screen to settle") { "See reservation details" in screen.texts() }
        assertTrue(screen.texts().none { it == "Offers for you" })
        assertTrue(OffersStub.experiences.isEmpty())
    }

    @Test
    fun aHairSalonBookingSendsItsGenreAndThePlacementOffersTheAddOnForIt() {
        BackendStub.roktEnabled = true
        logIn(app)
        // Salon Aoi Ebisu (a hair salon, genre id 1) from its reserve button: its cut, a stylist, a free slot, booked.
        val screen = openFromReserveButton(app)
        screen.toConfirmation("Aya Salon")
        screen.book("Hanako Sato", "サトウハナコ", "Short hair please")
        screen.waitForText("Offers for you")

        val cart = JsonParser.parseString(OffersStub.experiences.single().attributes["cartitems"]).asJsonArray.single().asJsonObject
        assertEquals(listOf("hair", "1", "5500"), listOf("majorcat", "majorcatid", "price").map { cart.get(it).asString })
        // The first offer is the cashback on the booking's amount; the next the add-on for the cart's genre and menu.
        screen.waitForText("JPY back")
        screen.click("No thanks")
        screen.waitForText("Care kit for your hair")
        assertTrue(screen.texts().toString(), "Keep the salon finish of your cut at home: a hair care kit for 1100 JPY." in screen.texts())
    }
}
