/*
 * Shows the given image strings in a ViewPager2 inflated from TabPagerBinding. When there is more
 * than one image, it also shows a row of dot indicators in the container. Each run of the update
 * block rebuilds the adapter, the dots and the page callback. The remembered callback list carries
 * the previous callback into the next run so it can be unregistered first.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

@Composable
fun ImageSliderScreen(imagesList: List<String>){
    val context = LocalContext.current
    // The list survives recomposition, so the next update run can find and unregister the callback
    // added by this run.
    val pageCallbacks = remember { mutableListOf<ViewPager2.OnPageChangeCallback>() }
    Box(
        Modifier
            .fillMaxWidth()
    ) {
        AndroidViewBinding(
            factory = TabPagerBinding::inflate
        ) {
            val size = imagesList.size
            val adapter = ImageSliderAdapter()

            // This keeps only one listener writing to the dots; otherwise each update would stack
            // another callback that still points at an old views array.
            pageCallbacks.forEach { pager.unregisterOnPageChangeCallback(it) }
            pageCallbacks.clear()

            if (size > 1) {
                val views = arrayOfNulls<ImageView>(size)
                val sliderSelectedDot = ContextCompat.getDrawable(context, R.drawable.slider_selected_dot)
                val sliderUnselectedDot = ContextCompat.getDrawable(context, R.drawable.slider_unselected_dot)

                // This clears dots left by an earlier update so the row holds exactly size dots.
                if (container.childCount > 0) {
                    container.removeAllViews()
                }

                pager.apply {
                    this.adapter = adapter
                    offscreenPageLimit = 1
                    currentItem = 0
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // The selected position gets the selected dot and every other index
                            // the unselected one; with size 3 and position 1, dot 1 is selected
                            // and dots 0 and 2 are not. A null drawable leaves that dot unchanged.
                            for (index in 0 until size) {
                                if (index == position) {
                                    if (sliderSelectedDot != null) {
                                        views[index]?.setImageDrawable(sliderSelectedDot)
                                    }
                                } else {
                                    if (sliderUnselectedDot != null) {
                                        views[index]?.setImageDrawable(sliderUnselectedDot)
                                    }
                                }
                            }
                        }
                    }.also { pageCallbacks.add(it); registerOnPageChangeCallback(it) }
                }

                for (index in 0 until size) {
                    views[index] = ImageView(context).also{
                        // Every dot starts unselected; only onPageSelected switches one to the
                        // selected drawable.
                        it.setImageDrawable(sliderUnselectedDot)
                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(6, 0, 6, 0)
                    container.addView(views[index], params)
                }
            } else {
                // Zero or one image needs no indicator, so the dot row is hidden and no page
                // callback is registered.
                container.visibility = View.GONE
                pager.apply {
                    this.adapter = adapter
                }
            }
            // This runs on both branches, after the pager already holds this adapter.
            adapter.setList(imagesList)
        }
    }
}
