package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity
import jp.co.valvilio.beauty.android.ui.reservationsteps.StepsScreen
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import unnamed.AvailabilityStatus
import unnamed.ImageSlotBinding
import unnamed.LoginResult

/**
 * Logged in through the sign-in stand-in, with a menu chosen in the reservation steps, the
 * confirmation step takes a coupon and points: the price after them is the menu's less both, and
 * points above the booking's maximum are refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CouponAndPointsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        Stubs.startAll()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
    }

    /** Logs in from the home screen's message box and opens the steps as the salon top's reserve button does. */
    private fun openSteps(): ReservationStepsActivity {
        val driver = LoginDriver(app, "member@beauty.example", "correct-horse")
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        val top = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        var loggedIn: LoginResult? = null
        val subscriber = object {
            @Subscribe(sticky = true)
            fun on(event: LoginResult) { loggedIn = event }
        }
        EventBus.getDefault().register(subscriber)
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { loggedIn != null && app.authManager.authData.memberInformation != null }
        EventBus.getDefault().unregister(subscriber)
        val intent = Intent(app, ReservationStepsActivity::class.java)
            .putExtra("reservationData", ReservationInformation("H000001006", 1))
        return Robolectric.buildActivity(ReservationStepsActivity::class.java, intent).setup().get()
    }

    private fun slot(v: View): ImageSlotBinding? =
        (DataBindingUtil.findBinding<ViewDataBinding>(v) as? ImageSlotBinding)?.takeIf { it.root === v }

    @Test
    fun couponAndPointsLowerThePriceAndPointsAboveTheMaximumAreRefused() {
        val steps = openSteps()
        val screen = StepsScreen(steps)
        screen.waitForText("Choose a menu")
        screen.settle()
        screen.click("Choose a menu")
        screen.waitForText("Cut (hair)")
        screen.click("Cut (hair)")
        screen.waitForText("¥5,500")
        screen.clickLast("Choose a menu")
        screen.waitForText("Cut (hair)")
        screen.click("Choose a stylist")
        screen.waitForText("Aya Salon")
        screen.click("Aya Salon")
        screen.waitForText("Optional")
        screen.click("Choose date and time")
        screen.waitUntil("a free slot") {
            runCatching { screen.clickView("a free slot") { v -> slot(v)?.status == AvailabilityStatus.AVAILABLE } }.isSuccess
        }
        screen.waitForText("〜")
        screen.clickLast("Confirm reservation details")
        screen.waitForText("Questions from the salon")
        screen.settle(2000)
        // A coupon: its discount comes off the menu's price.
        screen.click("Change coupon")
        screen.waitForText("Spring 10% off")
        screen.click("Spring 10% off")
        screen.waitForText("-¥10")
        assertTrue(screen.texts().toString(), " ¥5,490" in screen.texts())
        // Points: the booking may use up to 1,000 (the member's monthly limit on the stand-in); more is refused.
        clickAfter(steps, "Points (1 pt = 1 yen)", "Change")
        screen.waitForText("Up to 1,000 points can be used for this booking.")
        screen.click("Use some points")
        screen.type(0, "1200")
        assertEquals("", pointField(steps))
        screen.type(0, "800")
        assertEquals("800", pointField(steps))
        screen.click("Use these points")
        screen.waitForText("-¥800")
        // 5,500 less the coupon's 10 and 800 points.
        assertTrue(screen.texts().toString(), " ¥4,690" in screen.texts())
    }

    /** Taps the first clickable element showing [text] that comes after the text [label] (the screen has several "Change"). */
    private fun clickAfter(activity: android.app.Activity, label: String, text: String) {
        val nodes = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        val from = nodes.indexOfFirst { label in texts(it) }
        val node = nodes.drop(from + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The text the points field holds. */
    private fun pointField(activity: android.app.Activity): String =
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .single { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsProperties.EditableText].text

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
