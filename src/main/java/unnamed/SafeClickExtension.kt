/*
 * Provides a click modifier with no indication that runs each click's action through a throttling
 * runner. The runner and its interaction source are kept across recompositions with remember.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun DispatchRunner.Companion.createClickThrottle(): DispatchRunner = ClickDebouncer()

fun Modifier.onSafeClick(onClick: () -> Unit): Modifier = composed {
    // Remembered so that clicks on this element share one throttle rather than getting a new one
    // on each recomposition.
    val clickThrottle = remember { DispatchRunner.createClickThrottle() }
    val interactionSource = remember { MutableInteractionSource() }
    // Clickable without indication; every click goes through the throttle
    clickable(
        interactionSource = interactionSource,
        indication = null
    ) {
        clickThrottle.launch {
            onClick()
        }
    }
}
