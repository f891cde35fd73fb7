/*
 * Keeps a row of page-indicator images in step with a ViewPager2. On each page selection it gives
 * the image at the selected position the selected drawable and every other image in the range the
 * unselected one.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2

class MenuPageChangeCallback(
    private val from: Int,
    private val to: Int,
    private val selectedDot: Drawable?,
    private val notSelectedDot: Drawable?,
    private val views: Array<ImageView?>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The range excludes the value of to, and to must not exceed views.size or indexing
        // throws; null slots are skipped.
        for (i in from until to) {
            if (i == position) {
                // A null drawable leaves the image unchanged rather than clearing it.
                selectedDot?.let {
                    views[i]?.setImageDrawable(it)
                }
            } else {
                notSelectedDot?.let {
                    views[i]?.setImageDrawable(it)
                }
            }
        }
    }
}
