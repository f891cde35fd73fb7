package com.raltetia.roktsdk

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Stubs
import stubs.offers.OffersStub

/**
 * What a placement asks the API and what it does with the answer: consent flags travel apart from
 * the attributes with the colour mode added, the session carries over to the next placement, a
 * placement the layout does not target unloads with a diagnostic, and nothing loads before the SDK
 * has started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlacementRequestTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var screen: ComposeScreen

    @Before
    fun setUp() {
        Stubs.startAll()
        OffersStub.reset()
        screen = ComposeScreen(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
    }

    private fun start(tagId: String): Boolean {
        var started: Boolean? = null
        Rokt.init(tagId, "5.3.0", app, object : Rokt.RoktInitCallback {
            override fun onInitComplete(success: Boolean) {
                started = success
            }
        })
        screen.waitUntil("the SDK start") { started != null }
        return started!!
    }

    private fun place(identifier: String, attributes: Map<String, String>, onUnload: (Rokt.UnloadReasons) -> Unit = {}): ComposeScreen {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RoktLayout(
                viewName = OffersStub.PAGE,
                attributes = attributes,
                identifier = identifier,
                roktConfig = RoktConfig.Builder().colorMode(RoktConfig.ColorMode.LIGHT).build(),
                onUnload = onUnload,
            )
        }
        return ComposeScreen(activity)
    }

    @Test
    fun consentTravelsApartAndTheSessionCarriesOver() {
        assertTrue(start("YOUR_ROKT_TAG_ID"))
        place(OffersStub.LOCATION, mapOf("emailsha256" to "f1e2", "noTargeting" to "true", "gpcEnabled" to "maybe"))
            .waitForText("Three months of Style Monthly")
        val first = OffersStub.experiences.single()
        assertEquals(mapOf("noTargeting" to true), first.privacyControl)
        assertFalse("noTargeting" in first.attributes)
        assertEquals("LIGHT", first.attributes["colormode"])

        place(OffersStub.LOCATION, mapOf("emailsha256" to "f1e2", "colormode" to "DARK")).waitUntil("the second request") {
            OffersStub.experiences.size == 2
        }
        assertEquals(first.sessionId, OffersStub.experiences[1].sessionId)
        assertEquals("DARK", OffersStub.experiences[1].attributes["colormode"])
    }

    @Test
    fun aLocationNoPluginTargetsUnloadsWithADiagnostic() {
        assertTrue(start("YOUR_ROKT_TAG_ID"))
        val unloads = mutableListOf<Rokt.UnloadReasons>()
        val placement = place("another_location", mapOf("emailsha256" to "f1e2"), onUnload = { unloads += it })
        placement.waitUntil("the unload") { unloads.isNotEmpty() }
        assertEquals(listOf(Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER), unloads)
        placement.waitUntil("the diagnostic") { OffersStub.diagnostics.isNotEmpty() }
        assertEquals("[VIEW]", OffersStub.diagnostics.first().get("code").asString)
        assertTrue(placement.texts().isEmpty())
    }

    @Test
    fun withoutAStartedSdkNothingLoads() {
        // The stand-in refuses a start without a tag id.
        assertFalse(start(""))
        val unloads = mutableListOf<Rokt.UnloadReasons>()
        place(OffersStub.LOCATION, mapOf("emailsha256" to "f1e2"), onUnload = { unloads += it })
            .waitUntil("the unload") { unloads.isNotEmpty() }
        assertEquals(listOf(Rokt.UnloadReasons.INIT_FAILED), unloads)
        assertTrue(OffersStub.experiences.isEmpty())
    }
}
