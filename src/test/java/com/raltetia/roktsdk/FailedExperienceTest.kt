package com.raltetia.roktsdk

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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

/**
 * An experience request the API refuses leaves the placement empty and unloads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FailedExperienceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startSdk(app)

    @Test
    fun aRefusedRequestUnloadsThePlacementEmpty() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val unloads = mutableListOf<Rokt.UnloadReasons>()
        var hideLoader = 0
        activity.setContent {
            // No hashed e-mail: the stand-in refuses the request.
            RoktLayout(
                viewName = OffersStub.PAGE,
                attributes = mapOf("amount" to "5000"),
                identifier = OffersStub.LOCATION,
                onShouldHideLoaderChange = { hideLoader++ },
                onUnload = { unloads += it },
            )
        }
        val screen = ComposeScreen(activity)
        screen.waitUntil("the unload") { unloads.isNotEmpty() }
        assertEquals(listOf(Rokt.UnloadReasons.UNKNOWN), unloads)
        assertEquals(1, hideLoader)
        assertTrue(screen.texts().isEmpty())
        assertTrue(OffersStub.experiences.isEmpty())
    }
}
