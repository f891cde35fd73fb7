package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationcomplete

import com.raltetia.roktsdk.ComposeScreen
import java.security.MessageDigest
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity
import jp.co.valvilio.beauty.android.ui.reservationsteps.logIn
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
}
