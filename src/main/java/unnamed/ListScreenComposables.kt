/*
 * Provides one shared lazy-list item lambda whose only content is CouponNote.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ListScreenComposables {
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        CouponNote()
    }

}
