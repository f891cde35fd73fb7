package jp.co.valvilio.beauty.android.ui.salontop

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.overlaps
import jp.co.valvilio.beauty.android.settle
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity
import jp.co.valvilio.beauty.android.ui.reservationsteps.logIn
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.Stubs

/**
 * The salon pages from the app's start: a salon link goes through the start screen to the home
 * screen, which opens the salon top (salon 1001 of the backend stand-in, in a chain, with sister
 * salons).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonPagesTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** The salon top and its menu, staff, free-slot and features pages (this one through its section's heading) each show their parts, none over another. */
    @Test
    fun eachSalonPageShowsItsPartsWithoutOverlap() {
        val salon = openFromLink()
        // The toolbar's back button shows its arrow, and a deal menu's link to the deals reads "Deal" (both were blank).
        assertTrue(find(salon.window.decorView) { it is ImageView && it.isShown }!!.width > 0 && label(salon, "Deal")!!.hasOnClickListeners())
        val top = walk(salon)
        assertTrue(top.toString(), top.first.containsAll(listOf("4.5", "2 reviews", "See free slots", "Menus", "Staff", "Book this menu",
            "Experience: 3 years/Female stylist", "〒100-0001\n1-1 Shibuya", "Sister salons", "See the chain's other salons", "Share this salon", "Report wrong information")))
        assertEquals(emptyList<String>(), top.second)
        // A sister salon's card (its picture, access and name) fits the screen, each part taking room.
        val sister = label(salon, "Hair Studio Kaze")!!.parent as ViewGroup
        val parts = (0 until sister.childCount).map { sister.getChildAt(it) }
        assertTrue("${sister.height}: ${parts.map { "${it.width}x${it.height}" }}", sister.height < salon.window.decorView.height && parts.all { it.width > 0 && it.height > 0 })
        // A stylist's card shows whole, a few across the page: the picture, then the name under it.
        val name = label(salon, "Aya Salon")!!
        val card = name.parent as ViewGroup
        val picture = card.getChildAt(0)
        val seen = Rect().also { card.getGlobalVisibleRect(it) }
        assertTrue("picture ${picture.width}x${picture.height}, card ${card.width}x${card.height} shown $seen", picture.width in 1..lists(salon).first().width / 2 &&
            name.top >= picture.bottom && name.height > 0 && seen.width() == card.width && seen.height() == card.height)
        // The section has its heading (a link to the staff tab) above the cards.
        assertEquals("Staff", ((card.parent.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
        for ((tab, part) in listOf("Menus" to "Book this menu", "Staff" to "Experience: 9 years/Female stylist", "See free slots" to "Next week", "Special features" to "2 special features")) {
            tap(salon, tab)
            val page = walk(salon)
            assertTrue("$tab: ${page.first}", part in page.first)
            assertEquals(tab, emptyList<String>(), page.second)
            salon.onBackPressedDispatcher.onBackPressed()
            settle()
        }
    }

    /** Share hands the salon's name and page to the chooser; report and the chain's salons open their pages in the web view. */
    @Test
    fun shareReportAndChainSalonsOpenWhatTheyName() {
        val salon = openFromLink()
        tap(salon, "Share this salon")
        val chooser = shadowOf(salon).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Salon Aoi Shibuya\n") && text.contains("slnH000001001"))
        tap(salon, "Report wrong information")
        assertTrue(webPage(salon).startsWith("https://faq.salon.corp-net.example/user/s/opinion"))
        tap(salon, "See the chain's other salons")
        assertEquals("https://salon.corp.example/chainshop/salonaoi", webPage(salon))
    }

    /** Call asks first; its Call button dials the salon's number. */
    @Test
    fun callAsksThenDialsTheSalon() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val salon = openFromLink()
        tap(salon, "Call")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Call this salon?", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val dial = shadowOf(salon).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:03-0000-1001", dial.dataString)
    }

    /** Logged in, a menu row's "Book this menu" opens the reservation steps with that menu. */
    @Test
    fun aMenuRowBooksItsMenu() {
        logIn(app)
        val salon = openFromLink()
        tap(salon, "Menus")
        tap(salon, "Book this menu")
        val booking = started(salon, ReservationStepsActivity::class.java).getParcelableExtra("reservationData", ReservationInformation::class.java)!!
        assertEquals("slnH000001001", booking.shopExId)
        assertEquals("Cut (hair)", booking.menu?.menuName)
    }

    /** The salon's link opened as from outside: the start screen hands it to the home screen, which opens the salon top. */
    private fun openFromLink(): SalonTopActivity {
        Stubs.startAll()
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("beauty://salontop/?url=slnH000001001")).setClass(app, StartActivity::class.java)
        val start = Robolectric.buildActivity(StartActivity::class.java, link).setup().get()
        val top = Robolectric.buildActivity(TopActivity::class.java, started(start, TopActivity::class.java)).setup().get()
        return Robolectric.buildActivity(SalonTopActivity::class.java, started(top, SalonTopActivity::class.java)).setup().get().also { settle() }
    }

    /** The intent by which [activity] starts a [type], once it does (a logged-in start refreshes the session first). */
    private fun started(activity: Activity, type: Class<*>): Intent {
        repeat(15) {
            settle()
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.let { return it }
        }
        throw AssertionError("${activity.javaClass.simpleName} started no ${type.simpleName}")
    }

    /** Taps the shown view reading [text] (through its clickable parent), scrolling the page's lists to it. */
    private fun tap(activity: Activity, text: String) {
        // Taps within a second of the clock's start, or of the last tap, are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view = label(activity, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /** The shown view reading [text], scrolling the page's lists to it. */
    private fun label(activity: Activity, text: String): View? {
        fun label() = find(activity.window.decorView) { it.isShown && it is TextView && it.text.toString() == text }
        var view = label()
        for (list in lists(activity)) for (i in 0 until list.adapter!!.itemCount) {
            if (view != null) break
            list.scrollToPosition(i)
            settle()
            view = label()
        }
        return view
    }

    /** The page's lists, each scrolled row by row: the texts shown, and the overlaps within each row and among the page's other parts. */
    private fun walk(activity: Activity): Pair<Set<String>, List<String>> {
        val shown = mutableSetOf<String>()
        val overlapping = mutableListOf<String>()
        val lists = lists(activity)
        for (list in lists) for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            settle()
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { shown += texts(it, shownOnly = true); overlapping += overlaps(it) }
        }
        lists.forEach { it.visibility = View.INVISIBLE }
        shown += texts(activity.window.decorView, shownOnly = true)
        overlapping += overlaps(activity.window.decorView)
        lists.forEach { it.visibility = View.VISIBLE }
        return shown to overlapping
    }

    /** The page's vertical lists (not those inside a list's rows). */
    private fun lists(activity: Activity): List<RecyclerView> {
        val found = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is RecyclerView && v.layoutManager?.canScrollVertically() == true) found += v
            else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    private fun webPage(activity: Activity): String {
        return started(activity, WebViewActivity::class.java).getStringExtra("url")!!
    }
}
