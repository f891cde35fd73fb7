/*
 * Keeps a ViewPager2's height in step with its pages: while scrolling, the pager's height is
 * linearly blended between the measured heights of the current and next page. Assigning viewPager2
 * moves the one page-change callback from the old pager to the new one. Pages are found through
 * the pager's inner RecyclerView and its LinearLayoutManager.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPagerHeightSyncer {

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            syncHeightToPage(position, positionOffset)
        }
    }

    var viewPager2: ViewPager2? = null
        set(value) {
            // The equality check stops the same callback being registered twice on one pager.
            if (field != value) {
                field?.unregisterOnPageChangeCallback(pageChangeCallback)
                field = value
                value?.registerOnPageChangeCallback(pageChangeCallback)
            }
        }

    /**
     * Expects the pager's first child to be its RecyclerView; otherwise this is null and syncing
     * does nothing.
     */
    private val layoutManager: LinearLayoutManager?
        get() = (viewPager2?.getChildAt(0) as? RecyclerView)?.layoutManager as? LinearLayoutManager

    fun measureHeight(view: View): Int {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the page report its full content height at its current width.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        return view.measuredHeight
    }

    // Interpolates the pager height between the current and the next page while scrolling.
    fun syncHeightToPage(position: Int, positionOffset: Float): LinearLayoutManager? =
        this.layoutManager?.let { lm ->
            val currentView = lm.findViewByPosition(position)
            if (currentView != null) {
                val nextView = lm.findViewByPosition(position + 1)
                this.viewPager2?.let { vp ->
                    val currentHeight = measureHeight(currentView)
                    val layoutParams = vp.layoutParams
                    // Example: current 200, next 300, offset 0.25 gives 200 + 25 = 225; with no
                    // next page the height stays 200.
                    layoutParams.height = if (nextView != null) {
                        currentHeight + ((measureHeight(nextView) - currentHeight) * positionOffset).toInt()
                    } else {
                        currentHeight
                    }
                    vp.layoutParams = layoutParams
                    vp.invalidate()
                }
            }
            // Returns the layout manager even when the current page view was not found.
            lm
        }
}
