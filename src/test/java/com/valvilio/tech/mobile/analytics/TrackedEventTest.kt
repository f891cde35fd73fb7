package com.valvilio.tech.mobile.analytics

import android.app.Application
import android.os.Looper
import com.valvilio.tech.mobile.analytics.geo.data.ActionParameters
import com.valvilio.tech.mobile.analytics.geo.data.LocationModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ProcessStart
import stubs.Stubs
import stubs.analytics.AnalyticsStub
import unnamed.Analytics

/**
 * The analytics SDK starts from its init provider at process start and delivers a tracked event,
 * with its parameters, to the analytics stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TrackedEventTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStubs() = Stubs.startAll()
    }

    @Before
    fun startProcess() = ProcessStart.initProviders(RuntimeEnvironment.getApplication())

    private fun awaitEvent(etype: String, target: String) =
        (1..100).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            AnalyticsStub.eventsOfType(etype).firstOrNull { it.get("target")?.asString == target }
                ?: run { Thread.sleep(100); null }
        }

    @Test
    fun trackedEventReachesTheCollectorWithItsParameters() {
        assertNotNull("the init provider starts the SDK", Analytics.instance())

        Event("rat.click", mapOf("pgn" to "top", "target" to "search_button")).track()

        val event = awaitEvent("click", "search_button")
        assertNotNull("the click reaches the collector", event)
        assertEquals("top", event!!.get("pgn").asString)
        assertEquals(477, event.get("acc").asInt)
        assertEquals(1, event.get("aid").asInt)
    }

    @Test
    fun aLocationWithActionParametersIsStoredAndReadBack() {
        val location = LocationModel(35.6, 139.7, null, null, 0L, null, null, null, null, null, true, ActionParameters(actionType = "tap"))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(location) } }.toByteArray()
        assertEquals(location, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }
}
