/*
 * Holds one shared composable lambda that shows the common retry hint as centered, dark gray text.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal object ErrorRetrySingletons {
    /**
     * The 40dp height fixes the row, and wrapContentHeight then lets the text take its own height,
     * centered vertically inside that row.
     */
    val retryHintText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.common_retry_hint),
            modifier = Modifier
                .height(margin_40dp)
                .wrapContentHeight(),
            color = black_333333,
            fontWeight = weight_400,
            textAlign = align_center
        )
    }
}
