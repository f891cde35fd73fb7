package com.raltetia.roktsdk

import android.app.Application
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Stubs
import unnamed.InitState
import unnamed.SdkConfig

/**
 * The SDK starts against the offers stand-in named by the manifest and takes its settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RoktInitTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Stubs.startAll()

    @Test
    fun theSdkStartsWithTheStandInsSettings() {
        var started: Boolean? = null
        Rokt.init("YOUR_ROKT_TAG_ID", "5.3.0", app, object : Rokt.RoktInitCallback {
            override fun onInitComplete(success: Boolean) {
                started = success
            }
        })
        ComposeScreen(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
            .waitUntil("the SDK start") { started != null }
        assertEquals(true, started)
        val config = Rokt.component!!.get(SdkConfig::class.java)
        assertEquals(InitState.INITIALZED, config.initState)
        assertEquals(10000, config.clientTimeoutMilliseconds)
        assertTrue(config.isFeatureEnabled("mobile-sdk-use-timings-api"))
    }
}
