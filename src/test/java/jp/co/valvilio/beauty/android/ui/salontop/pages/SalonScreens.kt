package jp.co.valvilio.beauty.android.ui.salontop.pages

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Stubs

/**
 * Opens a salon's top as a search result does, and reads and taps what its screens show: the
 * views and the Compose content of every window (drop-down menus open in windows of their own).
 */
class SalonScreens(shopId: String, shopExId: String) {
    val activity: SalonTopActivity

    init {
        Stubs.startAll()
        val app = RuntimeEnvironment.getApplication()
        // The intent Navigation.openSalonTopActivity sends for a search result.
        val intent = Intent(app, SalonTopActivity::class.java).putExtra("shopId", shopId).putExtra("shopExId", shopExId)
        activity = Robolectric.buildActivity(SalonTopActivity::class.java, intent).setup().get()
        settle()
    }

    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Taps a view of the salon top by its id. */
    fun tap(id: Int) {
        val view = activity.findViewById<View>(id) ?: fail("no view ${activity.resources.getResourceName(id)}") as Nothing
        view.performClick()
        settle()
    }

    /** Taps the view that shows [text] (through its clickable parent), scrolling the salon top's sections to find it. */
    fun tapText(text: String) {
        var found: View? = null
        waitUntil("a view showing \"$text\"") {
            val lists = shownViews(activity.window.decorView).filterIsInstance<RecyclerView>()
            found = lists.firstNotNullOfOrNull { list ->
                (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                    list.scrollToPosition(i)
                    shadowOf(Looper.getMainLooper()).idle()
                    shownViews(list).firstOrNull { it is TextView && it.text?.toString() == text }
                }
            } ?: shownViews(activity.window.decorView).firstOrNull { it is TextView && it.text?.toString() == text }
            found != null
        }
        var view: View? = found
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: fail("nothing clickable around \"$text\"") as Nothing).performClick()
        settle()
    }

    private fun shownViews(view: View): List<View> = if (!view.isShown) emptyList() else when (view) {
        is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** Runs the main looper until [condition] holds or 10 s pass. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; screen shows ${texts()}")
    }

    fun waitForText(text: String) = waitUntil("\"$text\"") { text in texts() }

    /** Every text the Compose content of the windows shows, in order. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Taps the clickable element that shows [text]. */
    fun click(text: String) {
        val node = nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        } ?: fail("nothing clickable shows \"$text\"; screen shows ${texts()}") as Nothing
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun nodes(): List<SemanticsNode> = windows().flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList()
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
