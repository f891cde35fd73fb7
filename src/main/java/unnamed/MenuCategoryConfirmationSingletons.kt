/*
 * Holds one reusable composable lambda that draws the menu category confirm string as wrap-height
 * text, styled with white, text_size_16sp and align_center.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

object MenuCategoryConfirmationSingletons {

    /**
     * Declared var, so code in the module can swap this content; readers get whatever lambda is
     * current.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.menu_category_confirm),
            modifier = Modifier.wrapContentHeight(),
            style = TextStyle(
                color = white,
                fontSize = text_size_16sp,
                textAlign = align_center
            )
        )
    }
}
