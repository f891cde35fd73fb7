package com.raltetia.roktsdk

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.browser.customtabs.CustomTabsIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.RoktAdScreen

/**
 * An offer's links open as the layout says: its terms inside the app (a custom tab), its positive
 * response's page outside the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OfferLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startSdk(app)

    @Test
    fun termsOpenInTheAppAndThePositiveResponseOutside() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RoktAdScreen(attributes = mapOf("emailsha256" to "f1e2", "amount" to "5000")) }
        val screen = ComposeScreen(activity)
        screen.waitForText("Get 500 JPY back")
        val offer = OffersStub.experiences.single().offers.first()

        screen.click("Terms")
        var opened: Intent? = null
        screen.waitUntil("the terms to open") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(offer.termsUrl, opened!!.dataString)
        assertTrue(opened!!.hasExtra(CustomTabsIntent.EXTRA_SESSION))

        screen.click("Yes please")
        screen.waitUntil("the offer page to open") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(offer.positiveUrl, opened!!.dataString)
        assertFalse(opened!!.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
