package com.raltetia.roktsdk

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs
import unnamed.InitState
import unnamed.SdkConfig

/**
 * From the app's start: App.onCreate starts the SDK (RoktInitializer.initRokt(), held by the
 * ManagerContainer of the app's graph) against the offers stand-in the manifest names. Waits in
 * src/test/pending until App and its graph are built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RoktAppStartTest {

    @Before
    fun setUp() = Stubs.startAll()

    @Test
    fun theAppsStartStartsTheSdk() {
        // Rokt.init's request runs once the main looper does, so the stand-ins started above answer it.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            Rokt.component?.get(SdkConfig::class.java)?.initState != InitState.INITIALZED
        ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(InitState.INITIALZED, Rokt.component!!.get(SdkConfig::class.java).initState)
    }
}
