package com.raltetia.roktsdk

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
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
import stubs.offers.OffersStub

/**
 * A bottom-sheet placement opens the modal activity over the app, which shows the experience its
 * request saved and closes with the layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BottomSheetPlacementTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startSdk(app)

    /** Shows the sheet placement in a host activity and returns the modal intent it starts. */
    private fun openSheet(): android.content.Intent {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            RoktLayout(
                viewName = OffersStub.SHEET_PAGE,
                attributes = mapOf("emailsha256" to "f1e2", "amount" to "5000"),
                identifier = OffersStub.LOCATION,
            )
        }
        var modal: android.content.Intent? = null
        ComposeScreen(host).waitUntil("the modal") { shadowOf(host).nextStartedActivity?.also { modal = it } != null }
        return modal!!
    }

    @Test
    fun theSheetOpensInTheModalActivityAndClosesWithTheLayout() {
        val modal = openSheet()
        assertEquals(RoktModalActivity::class.java.name, modal.component!!.className)

        val activity = Robolectric.buildActivity(RoktModalActivity::class.java, modal).setup().get()
        val screen = ComposeScreen(activity)
        screen.waitForText("Get 500 JPY back")
        screen.click("Close")
        screen.waitUntil("the modal to close") { activity.isFinishing }
        val pluginGuid = "plugin-instance-${OffersStub.experiences.single().sessionId}"
        screen.waitUntil("the dismissal") { "SignalDismissal" in OffersStub.eventTypes(pluginGuid) }
        assertTrue("SignalImpression" in OffersStub.eventTypes(pluginGuid))
    }

    /** Rotated while shown, the modal keeps its view model and still closes with the layout. */
    @Test
    fun afterARotationTheSheetStillClosesWithTheLayout() {
        val modal = openSheet()
        val controller = Robolectric.buildActivity(RoktModalActivity::class.java, modal).setup()
        ComposeScreen(controller.get()).waitForText("Get 500 JPY back")

        controller.recreate()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        screen.waitForText("Get 500 JPY back")
        screen.click("Close")
        screen.waitUntil("the modal to close") { activity.isFinishing }
    }
}
