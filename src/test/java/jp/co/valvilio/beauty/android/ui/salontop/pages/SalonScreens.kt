package jp.co.valvilio.beauty.android.ui.salontop.pages

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetia.roktsdk.ComposeScreen
import java.time.Duration
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Stubs

/**
 * Opens a salon's top as a search result does, and reads and taps what its screens show: the
 * views, and (through ComposeScreen) the Compose content of every window (drop-down menus open in
 * windows of their own).
 */
class SalonScreens private constructor(val activity: SalonTopActivity) : ComposeScreen(activity) {

    constructor(shopId: String, shopExId: String) : this(open(shopId, shopExId))

    init {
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

    override fun afterClick() = settle()

    @Suppress("UNCHECKED_CAST")
    override fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList()
    }

    companion object {
        private fun open(shopId: String, shopExId: String): SalonTopActivity {
            Stubs.startAll()
            val app = RuntimeEnvironment.getApplication()
            // The intent Navigation.openSalonTopActivity sends for a search result.
            val intent = Intent(app, SalonTopActivity::class.java).putExtra("shopId", shopId).putExtra("shopExId", shopExId)
            return Robolectric.buildActivity(SalonTopActivity::class.java, intent).setup().get()
        }
    }
}
