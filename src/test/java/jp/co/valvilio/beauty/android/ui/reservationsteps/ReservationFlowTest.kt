package jp.co.valvilio.beauty.android.ui.reservationsteps

import android.content.Context
import android.content.Intent
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import unnamed.LoginResult

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReservationFlowTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        Stubs.startAll()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
    }

    private fun logIn(): LoginDriver {
        val driver = LoginDriver(app, "member@beauty.example", "correct-horse")
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        var received: LoginResult? = null
        val subscriber = object {
            @Subscribe(sticky = true)
            fun on(event: LoginResult) { received = event }
        }
        EventBus.getDefault().register(subscriber)
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { received != null }
        EventBus.getDefault().unregister(subscriber)
        driver.runUntil { app.authManager.authData.backendApiAccessToken != null }
        return driver
    }

    @Test
    fun explore() {
        logIn()
        val intent = Intent(app, ReservationStepsActivity::class.java)
            .putExtra("reservationData", ReservationInformation("H000001001", 1))
        val activity = Robolectric.buildActivity(ReservationStepsActivity::class.java, intent).setup().get()
        val screen = StepsScreen(activity)
        screen.settle()
        println("TEXTS1: " + screen.texts())
        println("STATE1: " + activity.viewModel.uiState.value.errorMessage + " / " + activity.viewModel.uiState.value)
        runCatching {
            screen.click("Choose a menu")
            screen.settle(2500)
            println("TEXTS2: " + screen.texts())
            screen.click("Cut (hair)")
            screen.settle(500)
            println("TEXTS3: " + screen.texts())
        }.onFailure { println("FAIL: " + it.stackTraceToString().take(3000)) }
        stubs.analytics.CrashlyticsStandIn.recorded.forEach { println("RECORDED: " + it.stackTraceToString().take(3000)) }
        stubs.analytics.CrashlyticsStandIn.logged.forEach { println("LOGGED: " + it.take(500)) }
    }
}
