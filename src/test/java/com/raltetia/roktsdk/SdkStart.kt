package com.raltetia.roktsdk

import android.app.Application
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import stubs.Stubs
import stubs.offers.OffersStub

/** The offers stand-in up with nothing sent to it yet, and the SDK started against it (its init answered). */
fun startSdk(app: Application) {
    Stubs.startAll()
    OffersStub.reset()
    var started: Boolean? = null
    Rokt.init("YOUR_ROKT_TAG_ID", "5.3.0", app, object : Rokt.RoktInitCallback {
        override fun onInitComplete(success: Boolean) {
            started = success
        }
    })
    ComposeScreen(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        .waitUntil("the SDK start") { started == true }
}
