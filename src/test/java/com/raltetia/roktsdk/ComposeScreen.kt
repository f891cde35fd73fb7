package com.raltetia.roktsdk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Reads and taps what an activity's Compose content shows, letting the main looper and the app's
 * background work run in between. Test helpers of other screens build on it (SalonScreens).
 */
open class ComposeScreen(private val activity: Activity) {

    /** Runs the main looper (frames included) until [condition] holds or 10 s pass. */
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

    /** Every text the screen shows. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Every content description the screen announces. */
    fun descriptions(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the clickable element that shows [text]. */
    fun click(text: String) {
        val node = nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        } ?: fail("nothing clickable shows \"$text\"; screen shows ${texts()}") as Nothing
        node.config[SemanticsActions.OnClick].action!!.invoke()
        afterClick()
    }

    /** What a tap waits for afterwards: one frame. */
    protected open fun afterClick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The views whose Compose content is read: the activity's window. */
    protected open fun windows(): List<View> = listOf(activity.window.decorView)

    private fun nodes(): List<SemanticsNode> =
        windows().flatMap { roots(it) }.flatMap { root -> all(root.semanticsOwner.rootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
