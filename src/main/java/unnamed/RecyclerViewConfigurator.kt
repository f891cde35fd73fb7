/*
 * Configures a RecyclerView in one call: an optional divider decoration from a drawable, fixed
 * size, a view cache of ten, no change animations, a non-reversed linear layout manager in the
 * chosen orientation, and finally the adapter. Nothing at all is done when either the view or the
 * adapter is null.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

abstract class RecyclerViewConfigurator {
    companion object {
        /**
         * JvmOverloads lets Java callers omit shapeDrawable; the default loads transparent_shape
         * from the view's context, or is null when recyclerView is null.
         */
        @JvmStatic
        @JvmOverloads
        fun setupRecyclerViewConfig(
            recyclerView: RecyclerView?,
            adapter: RecyclerView.Adapter<*>?,
            isVerticalOrientation: Boolean,
            shapeDrawable: Drawable? = recyclerView?.let { ContextCompat.getDrawable(it.context, R.drawable.transparent_shape) },
        ) {
            if (recyclerView != null && adapter != null) {
                val context = recyclerView.context
                // With a null drawable no divider is added, but the rest of the setup still runs.
                shapeDrawable?.let {
                    val padding =
                        context.resources.getDimensionPixelSize(R.dimen.carousel_thumbnail_padding)
                    // Padding goes across the scroll direction: left and right for vertical lists,
                    // top and bottom for horizontal ones.
                    val itemDecoration: DividerItemDecoration = if (isVerticalOrientation) {
                        it.setBounds(padding, 0, padding, 0)
                        DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
                    } else {
                        it.setBounds(0, padding, 0, padding)
                        DividerItemDecoration(recyclerView.context, DividerItemDecoration.HORIZONTAL)
                    }
                    itemDecoration.setDrawable(it)
                    recyclerView.addItemDecoration(itemDecoration)
                }
                recyclerView.setHasFixedSize(true)
                recyclerView.setItemViewCacheSize(10)
                // Requires the current animator to be a SimpleItemAnimator; a null or different
                // animator makes this cast throw.
                val rvAnimator = recyclerView.itemAnimator as SimpleItemAnimator
                rvAnimator.supportsChangeAnimations = false
                recyclerView.layoutManager = LinearLayoutManager(
                    context,
                    if (isVerticalOrientation) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                    false
                )
                // The adapter is set last, after the layout manager and decorations are in place.
                recyclerView.adapter = adapter
            }
        }
    }
}
