package jp.co.valvilio.beauty.android.ui.top

import android.content.Context
import android.os.Looper
import android.widget.ImageView
import java.time.Duration
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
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
import org.greenrobot.eventbus.EventBus
import unnamed.ForegroundEvent

/** The home screen's toolbar: the points icon opens the points page; the inbox icon shows unread messages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ToolbarTest {
    @Test
    fun pointsIconOpensThePointsPage() {
        val top = HomeScreen.openTop()
        top.toolbar.findViewById<android.view.View>(R.id.point_club_icon_toolbar)!!.performClick()
        val page = HomeScreen.nextStarted(top)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://points.example/app/link/pp-home/index.html", page.getStringExtra("url"))
    }

    @Test
    fun inboxIconShowsUnreadMessagesWhenTheAppComesBack() {
        val app = RuntimeEnvironment.getApplication() as App
        val device = "fcm-device-token-2"
        Stubs.startAll()
        app.getSharedPreferences("${app.packageName}.push", Context.MODE_PRIVATE).edit().putString("fcm.current_token", device).commit()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        val driver = LoginDriver(app, "member@beauty.example", "correct-horse")
        val start = Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        driver.runUntil { shadowOf(start).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup()
        val top = controller.get()
        top.onMessageBoxClick(top.window.decorView)
        driver.runUntil(top) { PushStub.memberOfDevice(device) != null }
        val icon = top.findViewById<ImageView>(R.id.message_icon_toolbar)!!
        assertEquals(R.drawable.message_inactive, shadowOf(icon.drawable).createdFromResId)

        PushStub.send(PushStub.memberOfDevice(device)!!, "Spring coupons", "A new coupon.", "beauty://coupon/")
        // The app goes to the background and comes back; the process observer (ProductService)
        // then posts its event, which Robolectric's process lifecycle does not dispatch by itself.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.start().resume()
        EventBus.getDefault().post(ForegroundEvent())
        HomeScreen.settleUntil { shadowOf(icon.drawable).createdFromResId == R.drawable.message_active }
        assertEquals(R.drawable.message_active, shadowOf(icon.drawable).createdFromResId)
    }
}
