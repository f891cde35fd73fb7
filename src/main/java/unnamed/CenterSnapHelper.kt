/*
 * Snaps a horizontal RecyclerView so that the child whose decorated start is nearest the padded
 * start edge lines up with that edge. attachToRecyclerView stores the context and a decelerating
 * Scroller. findSnapView picks the target child, and calculateDistanceToFinalSnap turns it into an
 * x offset. calculateScrollDistance limits a fling to half the visible width. createScroller
 * returns a CenterSmoothScroller, which calls back into calculateDistanceToFinalSnap for its final
 * step. The cached horizontal helper is created only by getHorizontalHelper, and flings compute
 * zero until it exists.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {

    companion object {
        const val SNAP_SCALE = 8
    }

    /**
     * Created on first use and then reused for every later layout manager passed in.
     */
    private var horizontalHelper: OrientationHelper? = null

    /**
     * Used only to work out where a fling would end, never to move views. It is rebuilt on every
     * attach and is null after a detach.
     */
    private var scroller: Scroller? = null

    /**
     * Needed to build the smooth scroller. While it is null, createScroller returns null.
     */
    private var context: Context? = null

    /**
     * Flings are bounded to [-maxFlingDistance, +maxFlingDistance].
     */
    private var maxFlingDistance: Int = 0

    /**
     * Positive when the view starts past the padded edge. For example, a start of 120 with padding
     * 16 gives 104, and scrolling by that amount aligns the two.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.context = recyclerView?.context
        this.scroller =
            if (recyclerView != null) Scroller(recyclerView.context, DecelerateInterpolator())
            else null

        super.attachToRecyclerView(recyclerView)
    }

    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager?,
        helper: OrientationHelper
    ): View? {
        if (layoutManager == null) return null

        val childCount = layoutManager.childCount
        if (childCount == 0) return null

        var closestView: View? = null
        // The reference point is the padded start edge, not the middle of the list.
        val center = helper.startAfterPadding

        var absClosest = Int.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childCenter = helper.getDecoratedStart(child)
            val absDistance = Math.abs(childCenter - center)

            // The strict comparison keeps the earlier child on ties. For example, starts of -40
            // and 40 around an edge at 0 pick the first child.
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestView = child
            }
        }
        return closestView
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager?): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        // Only x is filled; y stays 0 because only horizontal layout is handled.
        out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        return out
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val out = IntArray(2)
        val helper = horizontalHelper ?: return out

        // Lazily calculate max fling distance if it's not set yet.
        if (maxFlingDistance == 0) {
            // Half the space between the padded edges. For example, edges at 0 and 1080 limit
            // flings to ±540. The value is computed once, so a later change in width does not
            // update it.
            maxFlingDistance = (helper.endAfterPadding - helper.startAfterPadding) / 2
        }

        // minY and maxY of 0 keep finalY at 0, so only the x distance can vary.
        scroller?.fling(0, 0, velocityX, velocityY, -1 * maxFlingDistance, maxFlingDistance, 0, 0)
        out[0] = scroller?.finalX ?: 0
        out[1] = scroller?.finalY ?: 0
        return out
    }

    /**
     * Smooth scroller returned by [createScroller].
     */
    class CenterSmoothScroller(
        context: Context,
        private val snapHelper: CenterSnapHelper,
        private val manager: RecyclerView.LayoutManager
    ) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Gives 100 ms per inch. For example, at 400 dpi each pixel takes 0.25 ms.
            return 100f / displayMetrics.densityDpi
        }

        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: Action
        ) {
            val snapDistance = snapHelper.calculateDistanceToFinalSnap(this.manager, targetView)
            val dx = snapDistance[0]
            // The duration is clamped to 1–1000 ms, so a zero distance still gets a valid time and
            // long snaps finish within a second.
            val dt = Math.max(1, Math.min(1000, calculateTimeForDeceleration(Math.abs(dx))))
            action.update(dx, snapDistance[1], dt, mDecelerateInterpolator)
        }
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // Only layout managers that report scroll vectors get the custom scroller, and the elvis
        // return gives null while unattached.
        return if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            CenterSmoothScroller(
                context ?: return null,
                snapHelper = this,
                manager = layoutManager
            )
        } else super.createScroller(layoutManager)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return findCenterView(layoutManager, getHorizontalHelper(layoutManager))
    }
}
