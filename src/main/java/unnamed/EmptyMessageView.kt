package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import jp.co.valvilio.beauty.android.R

/**
 * What the inbox shows when no message was pushed.
 */
@Composable
fun EmptyMessageView() {
    Text(
        text = stringResource(R.string.message_inbox_empty),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.padding_48dp, start = Dimens.padding_16dp, end = Dimens.padding_16dp),
        color = AppColors.gray_828282,
        fontSize = Dimens.text_size_14sp,
        textAlign = TextAlign.Center
    )
}
