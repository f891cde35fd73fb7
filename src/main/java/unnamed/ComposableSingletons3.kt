/*
 * Holds one composable lambda that shows the empty-state message for date and time selection as
 * centered, light-weight text; keeping it in an object means the same lambda instance is reused.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * Memoized composable lambdas for the selected date and time screen.
 */
internal object `ComposableSingletons$SelectedDateTimeScreenKt` {
  /**
   * Only the height wraps, so the text takes as many lines as the string needs.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
      Text(
        text = stringResource(id = R.string.select_date_time_empty),
        modifier = Modifier.wrapContentHeight(),
        color = black_333333,
        fontSize = text_size_16sp,
        fontWeight = FontWeight.W300,
        textAlign = align_center,
        lineHeight = text_size_24sp,
      )
    }
}
