/*
 * Extension helpers for Android views: bounds relative to a container, visibility changes, and a
 * check that a view is visible on the display. ViewUtils wraps two of these helpers for callers
 * that pass the view as an argument.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

internal fun View.boundsInContainer(container: ViewGroup): Rect {
    val viewScreenLocation = IntArray(2).also(this::getLocationOnScreen)
    val containerScreenLocation = IntArray(2).also(container::getLocationOnScreen)
    // Subtracting the container's unscrolled screen origin gives content coordinates. For example,
    // a view at screen x 300 inside a container at x 100 that is scrolled by 50 gives 300 − (100 −
    // 50) = 250.
    val relativeX = viewScreenLocation[0] - (containerScreenLocation[0] - container.scrollX)
    val relativeY = viewScreenLocation[1] - (containerScreenLocation[1] - container.scrollY)
    return Rect(
        relativeX,
        relativeY,
        relativeX + width,
        relativeY + height
    )
}

/**
 * The default, INVISIBLE, keeps the view's layout space, while GONE frees it.
 */
internal fun View.setGoneOrInvisible(gone: Boolean = false) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

internal fun View.isGlobalVisibleOnScreen(
    visibilityRect: Rect? = null
): Boolean {
    if (!isShown) return false
    val targetVisibilityRect = visibilityRect ?: Rect()
    // True only if the view is shown, some part of it is not clipped by its ancestors, and that
    // part overlaps the full display rectangle. A rect that the caller passes in receives the
    // view's global visible bounds.
    return getGlobalVisibleRect(targetVisibilityRect) && Rect.intersects(
        targetVisibilityRect,
        Rect(
            0, 0,
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
    )
}

internal fun View.setVisible() = run { visibility = View.VISIBLE }

/**
 * The helpers above in the form their Java-style callers use (the view as the first argument).
 */
internal object ViewUtils {
    fun boundsInContainer(view: View, container: ViewGroup): Rect = view.boundsInContainer(container)

    fun isGlobalVisibleOnScreen(view: View): Boolean = view.isGlobalVisibleOnScreen()
}
