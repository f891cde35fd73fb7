/*
 * Draws one inline error line: a small red icon followed by the error text in the same red. Both
 * sit in a full-width row laid out from the start edge, vertically centered, with a small gap
 * above the row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

@Composable fun InputErrorScreen(errorText: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = Dimens.padding_4dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is sized to 12dp and tinted with the same red as the text so the two read as
        // one message.
        Icon(
            painter = painterResource(id = R.drawable.vds_sentry_line_red_circle),
            contentDescription = "",
            modifier = Modifier.size(Dimens.width_12dp),
            tint = AppColors.red_DF0101,
        )
        // The start padding separates the text from the icon. The line height is set above the
        // 12sp font size, giving multi-line errors extra spacing.
        Text(
            text = errorText,
            modifier = Modifier.padding(start = Dimens.padding_4dp),
            color = AppColors.red_DF0101,
            fontSize = Dimens.text_size_12sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.text_size_18sp,
        )
    }
}
