package jp.co.valvilio.beauty.android.ui.top.messageinbox

import android.content.Context
import android.os.Looper
import com.raltetia.roktsdk.ComposeScreen
import java.time.Duration
import jp.co.valvilio.beauty.android.ui.top.drawer.Member
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.push.PushStub

/**
 * The message inbox from the home screen's message box: it lists the member's push history from
 * the push stand-in, marks the messages read there, and a message's details open its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MessageInboxTest {
    /** A member of its own: the push stand-in keeps one history per member. */
    private val member by lazy { Member("reader@beauty.example") }

    @After
    fun close() = member.close()

    private val device = "fcm-device-token-inbox"

    @Test
    fun theInboxListsThePushHistoryAndMarksItRead() {
        // Firebase hands out no token here; the SDK's cache holds the one it would have fetched.
        member.app.getSharedPreferences("${member.app.packageName}.push", Context.MODE_PRIVATE).edit()
            .putString("fcm.current_token", device).commit()
        val top = member.openTop()
        top.onMessageBoxClick(top.window.decorView)
        val intent = member.awaitStart(top, MessageInboxActivity::class.java)
        member.settle { PushStub.memberOfDevice(device) != null }
        val pushMember = PushStub.memberOfDevice(device)!!
        pushMember.history.clear()
        PushStub.send(pushMember, "Spring coupons", "Your favourite salon has a new coupon.", "https://salon.corp.example/coupon/")
        PushStub.send(pushMember, "Autumn styles", "See the new styles.", "https://salon.corp.example/style/")

        val inbox = member.open(MessageInboxActivity::class.java, intent)
        val screen = ComposeScreen(inbox)
        screen.waitForText("Spring coupons")
        assertTrue("Autumn styles" in screen.texts())
        screen.waitUntil("all messages read") { pushMember.history.all { it.read } }

        // A message's details show its text; its button opens the link as a web page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.click("Spring coupons")
        screen.waitForText("Your favourite salon has a new coupon.")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.click("Open the link")
        val web = member.awaitStart(inbox, WebViewActivity::class.java)
        assertEquals("https://salon.corp.example/coupon/", web.getStringExtra("url"))
    }
}
