package jp.co.valvilio.beauty.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Keeps an enclosing ViewPager2 from taking gestures that the first child can still scroll.
 */
class FrameLayoutForViewPager : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var lastTouchX = 0f
    var lastTouchY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Every event is only inspected here, and interception is left to FrameLayout.
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    /**
     * Only the first child counts. With no children, every scroll check returns false.
     */
    private fun getChild() = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var parent: View? = parent as? View

        // Walks up the hierarchy and stops at the nearest ViewPager2, or at the top with null.
        while (parent != null && parent !is ViewPager2) {
            parent = parent.parent as? View
        }

        return parent as? ViewPager2
    }

    fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // Content scrolls against the finger: a positive delta (right or down) checks direction
        // -1. A zero delta checks direction 0.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun handleTouchEvent(e: MotionEvent) {
        val viewPager = getParentViewPager() ?: return
        val orientation = viewPager.orientation

        // If the child cannot scroll either way, the pager keeps its normal interception.
        if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
            return // the child cannot scroll, delegate to its ancestors
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // store touch origin
                lastTouchX = e.x
                lastTouchY = e.y
                // assume that we want to deal with this gesture
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured from the ACTION_DOWN point, because lastTouchX/Y change only
                // on down.
                val dx = e.x - lastTouchX
                val dy = e.y - lastTouchY
                // the movement along the pager's axis is halved before comparing
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Horizontal pager, dx=40, dy=25: scaledDx=20 < 25, so the gesture counts as
                // perpendicular. Along the pager axis it must pass twice the touch slop.
                var scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
                var scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // gesture is perpendicular to the pager, keep it in this view
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // gesture runs along the pager, check if the child can scroll that way
                        val dX = if (isVpHorizontal) dx else dy
                        if (canScrollInDirection(
                                orientation,
                                dX
                            )
                        ) {
                            // allow the child to handle this gesture (no parent should intercept it)
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // the child cannot scroll further, let parents intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}
