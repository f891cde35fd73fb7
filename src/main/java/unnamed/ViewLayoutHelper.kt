/*
 * Stateless helpers that support placing and animating views on screen. Display width is read from
 * the context's resources, and scroll containers are found by walking up the parent chain. Slide
 * animations are loaded from resources according to a direction. A view's position is computed
 * from an anchor's bounds inside a container, and named views are looked up through a ViewFinder
 * before their on-screen visibility is checked. The object holds no state, so its calls need no
 * particular order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.valvilio.tech.mobile.inappmessaging.runtime.data.enums.PositionType
import com.valvilio.tech.mobile.inappmessaging.runtime.data.enums.SlideFromDirectionType

internal object ViewLayoutHelper {
    fun getScreenWidth(context: Context): Int =
        context.resources.displayMetrics.widthPixels

    // Walks up the parents of the view and returns the first scroll container found.
    fun findScrollContainer(view: View): ViewGroup? {
        // The search starts at the direct parent, so the view itself is never returned, even when
        // it is a scroll view.
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is ScrollView || parent is NestedScrollView) {
                return parent as? ViewGroup
            }
            parent = parent.parent
        }
        // Reached when the chain ends at the root without meeting a ScrollView or
        // NestedScrollView.
        return null
    }

    fun loadSlideAnimation(
        context: Context,
        slideFromDirectionType: SlideFromDirectionType
    ): Animation? {
        // A missing animation resource makes loadAnimation throw Resources.NotFoundException,
        // which becomes a null return, so callers must handle having no animation.
        return try {
            when (slideFromDirectionType) {
                SlideFromDirectionType.RIGHT -> AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_from_right
                )

                SlideFromDirectionType.LEFT -> AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_from_left
                )

                // Any direction other than RIGHT or LEFT also ends up with the bottom slide
                // animation.
                SlideFromDirectionType.BOTTOM -> AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_from_bottom
                )

                else -> AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom)
            }
        } catch (nfe: Resources.NotFoundException) {
            null
        }
    }

    // Computes the point at which the view is placed relative to the anchor view in the container.
    fun calculatePosition(
        container: ViewGroup,
        view: View,
        anchorView: View,
        positionType: PositionType,
        realViewWidth: Int
    ): Point {
        val viewPoint = Point()
        // The anchor's bounds are in the container's coordinate space, so the returned point is in
        // that space as well.
        val bounds = ViewUtils.boundsInContainer(anchorView, container)
        val anchor = Point(bounds.centerX(), bounds.centerY())
        // position is the same Point object as anchor, not a copy.
        val position = anchor

        when (positionType) {
            PositionType.TOP_CENTER -> {
                // With anchor centre x 200, view width 100 and realViewWidth 40, x is 200 - (100 -
                // 40) / 2 = 170.
                viewPoint.x =
                    position.x - (view.width - realViewWidth) / 2
                // The view's bottom edge lands on the anchor's top edge.
                viewPoint.y = bounds.top - view.height
            }

            PositionType.RIGHT -> {
                viewPoint.x = bounds.right
                // With anchor centre y 300, view height 80 and realViewWidth 40, y is 300 - (80 +
                // 40) / 2 = 240.
                viewPoint.y =
                    position.y - (view.height + realViewWidth) / 2
            }

            PositionType.BOTTOM_CENTER -> {
                viewPoint.x =
                    position.x - (view.width - realViewWidth) / 2
                viewPoint.y = bounds.bottom
            }

            PositionType.LEFT -> {
                viewPoint.x = bounds.left - view.width
                viewPoint.y =
                    position.y - (view.height + realViewWidth) / 2
            }

            PositionType.TOP_LEFT -> {
                // Corner cases push the view 10 units further out beyond the anchor's edges on
                // both axes.
                viewPoint.x = bounds.left - (view.width + 10)
                viewPoint.y = bounds.top - (view.height + 10)
            }

            PositionType.TOP_RIGHT -> {
                viewPoint.x = bounds.right + 10
                viewPoint.y = bounds.top - view.height - 10
            }

            PositionType.BOTTOM_RIGHT -> {
                viewPoint.x = bounds.right + 10
                // With anchor bottom 500 and realViewWidth 40, y is 500 - 40 + 10 = 470.
                viewPoint.y = bounds.bottom - realViewWidth + 10
            }

            PositionType.BOTTOM_LEFT -> {
                viewPoint.x = bounds.left - view.width - 10
                viewPoint.y = bounds.bottom - realViewWidth + 10
            }

            else -> {}
        }

        // Any other position type leaves the point at (0, 0), because Point() starts at the
        // origin.
        return viewPoint
    }

    /**
     * Checks if a [View] with the given [name] is found in the given [activity] and is visible on screen.
     */
    fun hasView(activity: Activity, name: String, finder: ViewFinder? = null): Boolean {
        // Falls back to ViewFinder.DEFAULT when no finder is passed. A view that is not found
        // returns false without running the visibility check.
        val view = (finder ?: ViewFinder.DEFAULT).findView(activity, name)
        return view != null && ViewUtils.isGlobalVisibleOnScreen(view)
    }
}
