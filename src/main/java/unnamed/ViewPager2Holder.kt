package unnamed

import androidx.viewpager2.widget.ViewPager2

/**
 * Holds the pager of a menu slider while it is set up.
 */
class ViewPager2Holder {
    var viewPager2: ViewPager2? = null
}
