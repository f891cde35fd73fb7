package jp.co.valvilio.beauty.android.ui.pnp

import android.content.Context
import android.os.Looper
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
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
import r10.one.auth.LoginDriver
import stubs.Stubs
import stubs.push.PushStub
import unnamed.MessageStatus
import unnamed.PushManager

/**
 * After a login from the home screen the device registers with the push stand-in under its FCM
 * token, and the member's pushed history and its read status round-trip through the app's
 * PnpManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushRegistrationTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val device = "fcm-device-token-1"

    @Before
    fun setUp() {
        // The push stand-in keeps one member per user for the whole run: start from no members, so
        // pushes other tests sent to the same user are not in this member's history.
        PushStub.members.clear()
        // Firebase hands out no token here; the SDK's cache holds the one it would have fetched.
        app.getSharedPreferences("${app.packageName}.push", Context.MODE_PRIVATE).edit()
            .putString("fcm.current_token", device).commit()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
    }

    /** Runs a PnpManager call; the SDK hands its answers to the main looper, which is run here. */
    private fun <T> await(call: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { call() } }
        repeat(500) {
            result?.let { return it.getOrThrow() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the push stand-in")
    }

    @Test
    fun afterLoginTheDeviceRegistersAndTheHistoryAndReadStatusRoundTrip() {
        val driver = LoginDriver(app, "member@beauty.example", "correct-horse")
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { PushStub.memberOfDevice(device) != null }

        val pnp = app.f.pnpManager
        val token = pnp.pnpAccessToken!!
        val sent = PushStub.send(PushStub.memberOfDevice(device)!!, "Spring coupons", "A new coupon.", "beauty://coupon/")
        val history = await { pnp.fetchPushedHistory(token) }
        assertEquals(sent["rid"], history.single().requestId)
        assertEquals(MessageStatus.UNREAD, history.single().status)

        await { pnp.setReadStatus(token, sent["rid"]) }
        assertTrue(PushStub.memberOfDevice(device)!!.history.single().read)
        assertEquals(MessageStatus.READ, await { pnp.fetchPushedHistory(token) }.single().status)
    }

    @Test
    fun aRequestWithAnExpiredAccessTokenReportsItsFailure() {
        Stubs.startAll()
        app.f.pnpManager
        val error = await {
            suspendCancellableCoroutine<Exception> { cont -> PushManager.instance().unregister("expired-token", null) { cont.resume(it) } }
        }
        assertTrue(error.toString(), "invalid_token" in error.message!!)
    }
}
