/*
 * Holds one lazy-list item composable that centers a loading indicator on a light gray area below
 * a top gap.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ReviewListSingletons {
    /**
     * It is stored once in an object, so every lazy list that uses it shares one lambda instance.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = height_40dp)
                .background(gray_f7f7f7),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator(circular_loading_indicator_size)
        }
    }
}
