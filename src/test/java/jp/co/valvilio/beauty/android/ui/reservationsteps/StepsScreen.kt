package jp.co.valvilio.beauty.android.ui.reservationsteps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.time.Duration
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.rewards.logInFromHome
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.Stubs
import unnamed.AvailabilityStatus
import unnamed.ImageSlotBinding
import unnamed.LoginResult

/**
 * The reservation tests' logged-in start: the stand-ins up and the first-run screens seen, the
 * member logs in from the home screen's message box; returns once the login event, the member's
 * details and the backend's token are in. The home screen.
 */
fun logIn(app: App): TopActivity {
    Stubs.startAll()
    app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
        .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
    var loggedIn: LoginResult? = null
    val subscriber = object {
        @Subscribe(sticky = true)
        fun on(event: LoginResult) { loggedIn = event }
    }
    EventBus.getDefault().register(subscriber)
    val (top, driver) = logInFromHome(app, "member@beauty.example") { loggedIn != null && app.authManager.authData.memberInformation != null }
    EventBus.getDefault().unregister(subscriber)
    driver.runUntil { app.authManager.authData.backendApiAccessToken != null }
    return top
}

/** The steps' intent as the salon top's reserve button sends it (SalonTopViewModel.onReservationClick). */
fun reserveButtonIntent(app: Context): Intent = Intent(app, ReservationStepsActivity::class.java)
    .putExtra("reservationData", ReservationInformation("slnH000001006", 1))

/** The steps as the salon top's reserve button opens them, once their top has its data. */
fun openFromReserveButton(app: Context): StepsScreen {
    val screen = StepsScreen(Robolectric.buildActivity(ReservationStepsActivity::class.java, reserveButtonIntent(app)).setup().get())
    screen.waitForText("Choose a menu")
    // The top's validation and tracking run once its data is in.
    screen.settle()
    return screen
}

/**
 * Reads and taps the reservation steps' Compose screens, letting the main looper and the app's
 * background work (the stand-in's answers) run in between.
 */
class StepsScreen(val activity: Activity) {

    /** Runs the main looper for a while. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until [condition] holds or 15 s pass. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; screen shows ${texts()}")
    }

    fun waitForText(text: String) = waitUntil("\"$text\"") { texts().any { it.contains(text) } }

    /** Every text the screen shows. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Taps the innermost clickable element showing [text] (or, when none shows it whole, a text containing it). */
    fun click(text: String) {
        val clickable = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val node = clickable.lastOrNull { node -> mergedTexts(node).any { it == text } }
            ?: clickable.lastOrNull { node -> mergedTexts(node).any { it.contains(text) } } ?: fail("nothing clickable shows \"$text\"; screen shows ${texts()}") as Nothing
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The last element showing exactly [text]. */
    fun node(text: String): SemanticsNode =
        nodes().last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Taps the last clickable element on the screen that shows exactly [text] (a screen's bottom button). */
    fun clickLast(text: String) {
        val node = nodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && mergedTexts(node).any { it == text }
        } ?: fail("nothing clickable shows \"$text\"; screen shows ${texts()}") as Nothing
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Scrolls the screen's vertical list down until a text containing [text] shows (a list composes only what fits). */
    fun scrollTo(text: String) {
        repeat(30) {
            if (texts().any { it.contains(text) }) return
            val list = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?: fail("nothing scrolls to \"$text\"; screen shows ${texts()}") as Nothing
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f)
            settle(100)
        }
        fail("scrolled without reaching \"$text\"; screen shows ${texts()}")
    }

    /** Types [text] into the screen's [index]-th text field (in screen order), replacing what it holds. */
    fun type(index: Int, text: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.getOrNull(index) ?: fail("no text field $index; screen shows ${texts()}") as Nothing
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Chooses the menu "Cut (hair)" on the steps' top. */
    fun chooseMenu() {
        click("Choose a menu")
        waitForText("Cut (hair)")
        click("Cut (hair)")
        confirmMenus()
        waitForText("Cut (hair)")
    }

    /** Confirms the chosen menus once the menu step's bar offers it (the list reloads, hiding the bar, after each choice). */
    fun confirmMenus() = waitUntil("the menus' button") { "¥0" !in texts() && runCatching { clickLast("Choose a menu") }.isSuccess }

    /**
     * On the confirmation step: gives the visitor's [name] and [kana], agrees to the salon's notes,
     * answers its question with [answer] and books; returns on the completion screen.
     */
    fun book(name: String, kana: String, answer: String) {
        clickLast("Change")
        waitForText("Gender")
        type(0, name)
        type(1, kana)
        click("Female")
        clickLast("Save")
        waitForText("$name ($kana)")
        click("Edit")
        waitForText("I agree to all notes")
        click("I agree to all notes")
        type(0, answer)
        clickLast("Submit")
        waitUntil("the question answered") { "Not answered" !in texts() && "Reservation complete" in texts() }
        clickLast("Reservation complete")
        waitForText("Your reservation is confirmed.")
    }

    /** Chooses the stylist [name] on the steps' staff step. */
    fun chooseStaff(name: String) {
        click("Choose a stylist")
        waitForText(name)
        click(name)
        waitForText("Optional")
    }

    /** Opens the slot grid from the top and taps its first free slot; the slot's binding. */
    fun chooseFreeSlot(): ImageSlotBinding {
        click("Choose date and time")
        var cell: ImageSlotBinding? = null
        waitUntil("a free slot") {
            runCatching { clickView("a free slot") { v -> slot(v)?.status == AvailabilityStatus.AVAILABLE } }
                .onSuccess { cell = slot(it) }.isSuccess
        }
        return cell!!
    }

    private fun slot(v: View): ImageSlotBinding? =
        (DataBindingUtil.findBinding<ViewDataBinding>(v) as? ImageSlotBinding)?.takeIf { it.root === v }

    /** Chooses "Cut (hair)", the stylist [staff] and the first free slot, then goes on to the confirmation step; the slot's binding. */
    fun toConfirmation(staff: String): ImageSlotBinding {
        chooseMenu()
        chooseStaff(staff)
        val slot = chooseFreeSlot()
        waitForText("〜")
        clickLast("Confirm reservation details")
        waitForText("Questions from the salon")
        return slot
    }

    /** Taps the first clickable element showing [text] that comes after the text [label] (a screen with several "Change"). */
    fun clickAfter(label: String, text: String) {
        val nodes = nodes()
        val from = nodes.indexOfFirst { label in mergedTexts(it) }
        val node = nodes.drop(from + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in mergedTexts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The text the points step's field holds (the screen's one text field). */
    fun pointField(): String =
        nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsProperties.EditableText].text

    /** Taps the first shown View under the screen that [match] picks (the slot grid's cells are Views). */
    fun clickView(what: String, match: (View) -> Boolean): View {
        val view = views(activity.window.decorView).firstOrNull { it.isShown && match(it) }
            ?: fail("no view shows $what") as Nothing
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return view
    }

    /** Every text the screen's Views show (laid out first, as for the Compose screens). */
    fun viewTexts(): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
        return views(root).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun mergedTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { mergedTexts(it) }

    /**
     * The screens' nodes, measured first (Robolectric does not always lay out a Compose view whose
     * content changed). State written outside a composition reaches the screens once the global
     * snapshot's changes are sent, as Compose's test rule does; the dispatcher that sends them is
     * shared by the run and can be left waiting by an earlier test's cleared looper.
     */
    private fun nodes(): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return roots(activity.window.decorView).flatMap { root -> root.measureAndLayoutForTest(); all(root.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
