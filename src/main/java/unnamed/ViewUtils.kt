package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

internal object ViewUtils {
    /**
     * The view's bounds in the container's coordinates, from both views' places in the window.
     */
    fun boundsInContainer(view: View, container: ViewGroup): Rect {
        val viewLocation = IntArray(2)
        val containerLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        container.getLocationInWindow(containerLocation)
        val left = viewLocation[0] - containerLocation[0]
        val top = viewLocation[1] - containerLocation[1]
        return Rect(left, top, left + view.width, top + view.height)
    }

    /**
     * Whether the view is shown and some part of it is on screen.
     */
    fun isGlobalVisibleOnScreen(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())
}
