package jp.co.valvilio.beauty.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** What the screens' tests share: the view-tree readers, and a settle of the main looper. */

/** The non-blank texts of [view] and the views under it; with [shownOnly], only of those on screen. */
fun texts(view: View, shownOnly: Boolean = false): List<String> = when {
    shownOnly && !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shownOnly) }
    else -> emptyList()
}

/** The first of [view] and the views under it that [match] takes. */
fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** The texts and pictures shown under [view] (its shown, sized leaves) that overlap another on screen, as "a / b". */
fun overlaps(view: View): List<String> {
    val leaves = mutableListOf<View>()
    fun walk(v: View) {
        if (!v.isShown || v.width == 0 || v.height == 0) return
        if (v is ViewGroup && v.childCount > 0) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } else leaves += v
    }
    walk(view)
    fun name(v: View) = (v as? TextView)?.text?.toString() ?: v.javaClass.simpleName
    return leaves.flatMapIndexed { i, a -> leaves.drop(i + 1).filter { android.graphics.Rect.intersects(onScreen(a), onScreen(it)) }.map { "${name(a)} / ${name(it)}" } }
}

/** Where [view] lies on screen. */
fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/** The image views under [v]: the slot grid's cells. */
fun cells(v: View): List<ImageView> = when (v) {
    is ImageView -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper for about a second while background work (Rx io threads, the stand-ins) posts its results. */
fun settle() {
    repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
