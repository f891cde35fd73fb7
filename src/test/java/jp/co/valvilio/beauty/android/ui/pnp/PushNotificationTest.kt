package jp.co.valvilio.beauty.android.ui.pnp

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ProcessStart
import stubs.Stubs
import unnamed.ViewIds2

/**
 * A push as Firebase would hand it to the app's messaging service: a plain message becomes a
 * notification on the push channel that opens the screen its URL maps to, a rich one shows its
 * image and buttons, and a repeated collapse key is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        Stubs.startAll()
        ProcessStart.initProviders(app)
    }

    private fun receive(data: Map<String, String>, collapseKey: String) {
        val service = Robolectric.buildService(RBPushMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("beauty@fcm").setData(data).setCollapseKey(collapseKey).build())
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    private val plain = mapOf(
        "title" to "Spring coupons",
        "message" to "Your favourite salon has a new coupon.",
        "url" to "beauty://salontop/?shopId=slnH000001001",
        "rid" to "7001",
        "_channelId" to "push_channel"
    )

    @Test
    fun plainPushIsANotificationThatOpensTheScreenOfItsUrl() {
        receive(plain, "coupon-1")

        val notification = notifications.single()
        assertEquals("push_channel", notification.channelId)
        assertEquals("Spring coupons", notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SalonTopActivity::class.java.name, tap.component?.className)
        assertEquals("jp.co.valvilio.beauty.android.ACTION_NOTIFICATION_OPEN", tap.action)
        assertEquals("beauty://salontop/?shopId=slnH000001001", tap.dataString)
    }

    @Test
    fun richPushShowsItsImageAndButtons() {
        val template = """{"banner":{"id":"template_banner_01","media_01":{"type":"image","source":"ic_launcher"},
            "text_01":{"content":"Spring sale"},"text_02":{"content":"Up to 30% off"}},
            "extended":{"id":"template_extended_01","media_01":{"type":"image","source":"ic_launcher"},
            "text_01":{"content":"Spring sale"},
            "button_01":{"label":"See salons","is_visible":true,"action":{"type":"launch_app"}},
            "button_02":{"label":"Later","is_visible":true,"action":{"type":"no_action"}}}}"""
        receive(mapOf("_rich_template" to template, "rid" to "7002", "_channelId" to "push_channel"), "sale-1")

        val view = notifications.last().bigContentView.apply(app, null)
        assertNotNull(view.findViewById<android.widget.ImageView>(ViewIds2.image_media_01)!!.drawable)
        assertEquals("See salons", view.findViewById<TextView>(ViewIds2.button_text_01)!!.text.toString())
        assertEquals("Later", view.findViewById<TextView>(ViewIds2.button_text_02)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds2.actionButton)!!.visibility)
    }

    @Test
    fun eachRichPushButtonOpensItsOwnLink() {
        fun template(title: String, uri: String) = """{"banner":{"id":"template_banner_01",
            "media_01":{"type":"image","source":"ic_launcher"},"text_01":{"content":"$title"}},
            "extended":{"id":"template_extended_01","media_01":{"type":"image","source":"ic_launcher"},
            "text_01":{"content":"$title"},
            "button_01":{"label":"Open","is_visible":true,"action":{"type":"link","uri":"$uri"}}}}"""
        receive(mapOf("_rich_template" to template("Sale A", "https://beauty.example/a"), "rid" to "7004", "_channelId" to "push_channel"), "sale-a")
        receive(mapOf("_rich_template" to template("Sale B", "https://beauty.example/b"), "rid" to "7005", "_channelId" to "push_channel"), "sale-b")

        val first = notifications.map { it.bigContentView.apply(app, null) }
            .single { it.findViewById<TextView>(ViewIds2.text_01)?.text?.toString() == "Sale A" }
        first.findViewById<View>(ViewIds2.button_01)!!.performClick()
        assertEquals("https://beauty.example/a", shadowOf(app).nextStartedActivity.getStringExtra("link_actionuri"))
    }

    @Test
    fun anEarlierNotificationStillOpensItsOwnMessage() {
        receive(plain, "coupon-3")
        receive(plain + mapOf("title" to "Autumn coupons", "rid" to "7004"), "coupon-4")

        val first = notifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Spring coupons" }
        val opened = shadowOf(first.contentIntent).savedIntent.getStringExtra("jp.co.valvilio.beauty.android.ACTION_NOTIFICATION_OPEN")!!
        assertTrue(opened, "Spring coupons" in opened && "Autumn coupons" !in opened)
    }

    @Test
    fun aRepeatedCollapseKeyIsDropped() {
        receive(plain, "coupon-2")
        receive(plain + ("rid" to "7003"), "coupon-2")

        assertEquals(1, notifications.size)
    }

    @Test
    fun twoRichPushesWithinOneSecondAreBothShown() {
        fun push(title: String, rid: String) = RemoteMessage.Builder("beauty@fcm").setCollapseKey("sale-$rid").setData(mapOf(
            "_rich_template" to """{"banner":{"id":"template_banner_01","text_01":{"content":"$title"}},
                "extended":{"id":"template_extended_01","text_01":{"content":"$title"}}}""",
            "rid" to rid, "_channelId" to "push_channel")).build()
        val service = Robolectric.buildService(RBPushMessageService::class.java).create().get()
        // Both arrive early in one second of the clock.
        while (System.currentTimeMillis() % 1000 > 100) Thread.sleep(5)
        service.onMessageReceived(push("Sale C", "7006"))
        service.onMessageReceived(push("Sale D", "7007"))
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertEquals(2, notifications.size)
    }
}
