/*
 * Shows a menu list in a ViewPager2 from an inflated SalonTop binding, with a row of dot images
 * that marks the current page. Each time the binding's update block runs, it clears the dot
 * container and unregisters the earlier page callback kept in a remembered list. It then registers
 * a fresh MenuPageChangeCallback over a new dot array, rebuilds the dots, and finally hands the
 * list to the adapter.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

@Composable
fun TokushuMenuScreen(
    salonTopViewModel: SalonTopViewModel,
    menuList: List<Any>
) {
    val context = LocalContext.current
    // This list survives recomposition, so the callback from an earlier update can be removed
    // before a new one is added. Otherwise callbacks would pile up on the same pager.
    val pageCallbacks = remember { mutableListOf<ViewPager2.OnPageChangeCallback>() }
    AndroidViewBinding(SalonTopBinding::inflate) {
        val adapter = MenuAdapter(salonTopViewModel, MenuType3.TOKUSHU_MENU)
        val totalDots = menuList.size
        // The slots are filled only when dots are shown; with a single menu they stay null, and
        // the callback skips them.
        val dotsImageView = arrayOfNulls<ImageView>(totalDots)
        val selectedDot = ContextCompat.getDrawable(context, R.drawable.slider_selected_dot)
        val notSelectedDot = ContextCompat.getDrawable(context, R.drawable.slider_unselected_dot)
        setViewModel(salonTopViewModel)
        setIsFromSalonTop(false)

        // The dots are rebuilt on every run, so old ones must go first or the row would keep
        // growing.
        if (this.container.childCount > 0) {
            this.container.removeAllViews()
        }
        // menuMoreVisible is true exactly when there are two or more menus.
        salonTopViewModel.menuMoreVisible.set(totalDots > 1)

        val pagerHolder = ViewPager2Holder()
        pagerHolder.viewPager2 = pager
        pagerHolder.viewPager2?.apply {
            this.adapter = adapter
            offscreenPageLimit = 1
            setCurrentItem(0)
            pageCallbacks.forEach { unregisterOnPageChangeCallback(it) }
            pageCallbacks.clear()
            registerOnPageChangeCallback(
                MenuPageChangeCallback(
                    0,
                    totalDots,
                    selectedDot,
                    notSelectedDot,
                    dotsImageView
                ).also { pageCallbacks.add(it) }
            )
        }
        // A single menu hides the dots but keeps their space; zero menus show the container, but
        // the loop adds no dots.
        if (menuList.isNotEmpty() && totalDots == 1) {
            this.container.visibility = View.INVISIBLE
        } else {
            this.container.visibility = View.VISIBLE
            for (i in 0 until totalDots) {
                dotsImageView[i] = ImageView(context)
                dotsImageView[i]?.setImageDrawable(notSelectedDot)

                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // setMargins takes raw pixels, so each dot gets 6px on its left and right.
                params.setMargins(6, 0, 6, 0)

                this.container.addView(dotsImageView[i], params)
            }
        }
        // The list is set last, once the pager callback and the dots already exist.
        adapter.setList(menuList)
    }
}
