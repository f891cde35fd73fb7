package com.raltetia.roktsdk

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.raltetia.roktux.component.PaddingToVector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.offers.OffersStub
import unnamed.AttributeMap
import unnamed.Creative
import unnamed.DataImageModel
import unnamed.ImageResource
import unnamed.LayoutNode
import unnamed.ModuleType
import unnamed.Offer
import unnamed.PropertyKey
import unnamed.RoktAdScreen
import unnamed.toDataImageComponent

/**
 * The embedded placement the reservation completion screen hosts, against the offers stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class EmbeddedPlacementTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startSdk(app)

    @Test
    fun responsesSendTheirEventsAndMoveThroughTheOffers() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RoktAdScreen(
                attributes = mapOf(
                    "emailsha256" to "f1e2",
                    "amount" to "8000",
                    "currency" to "JPY",
                    "confirmationref" to "R-100",
                    "cartitems" to """[{"majorcat":"hair","majorcatid":"1","minorcat":["CUT"],"price":"5500"}]""",
                ),
            )
        }
        val screen = ComposeScreen(activity)
        screen.waitForText("Get 800 JPY back")
        assertTrue(screen.texts().containsAll(listOf("Offers for you", "No thanks", "Yes please", "Terms")))
        val offers = OffersStub.experiences.single().offers
        // The offer's image and the progress indicator's position.
        screen.waitUntil("the offer image") { "Get 800 JPY back" in screen.descriptions() }
        assertTrue("Offer 1 of 3" in screen.descriptions())

        screen.click("No thanks")
        screen.waitForText("Care kit for your hair")
        screen.waitUntil("the negative response") { "SignalResponse" in OffersStub.eventTypes(offers[0].negativeGuid) }

        assertTrue("Offer 2 of 3" in screen.descriptions())
        screen.click("No thanks")
        screen.waitForText("Three months of Style Monthly")

        screen.click("Yes please")
        screen.waitUntil("the positive response") { "SignalResponse" in OffersStub.eventTypes(offers[2].positiveGuid) }
        screen.waitUntil("the placement to close") { "Offers for you" !in screen.texts() }
        assertEquals(listOf("SignalImpression"), OffersStub.eventTypes(offers[1].slotGuid))
    }

    @Test
    fun aPaddingAnimatesWithItsFourSides() {
        val vector = PaddingToVector.toVector(PaddingValues(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 16.dp))
        assertEquals(listOf(4f, 8f, 12f, 16f), listOf(vector.v1, vector.v2, vector.v3, vector.v4))
    }

    @Test
    fun anImageKeyOfAlternativesShowsTheFirstImageTheCreativeHas() {
        val logo = ImageResource(AttributeMap().apply { map[PropertyKey(String::class.java, "light")] = "${OffersStub.BASE_URL}/images/logo.png" })
        val offer = Offer(Creative(copy = emptyMap(), images = mapOf("creativeLogo" to logo)))
        val image = toDataImageComponent(LayoutNode.DataImage(DataImageModel(imageKey = "creativeImage|creativeLogo")), offer, ModuleType.Default, 0)
        assertEquals("${OffersStub.BASE_URL}/images/logo.png", image.lightUrl)
    }
}
