/*
 * Holds one shared composable lambda that renders CouponPointAboutContainerScreen.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ComposableSingletons6 {

    internal val lambda_1: @Composable () -> Unit = {
        CouponPointAboutContainerScreen()
    }
}
