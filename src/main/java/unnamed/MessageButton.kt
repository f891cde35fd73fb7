package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import jp.co.valvilio.beauty.android.R

/**
 * The details screen's button that opens the message's link.
 */
@Composable
fun MessageButton(onClick: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.padding_16dp, end = Dimens.padding_16dp, bottom = Dimens.padding_16dp)
            .onSafeClick(onClick = onClick),
        shape = RoundedCornerShape(Dimens.padding_8dp),
        color = AppColors.red_BF0000,
    ) {
        Box(modifier = Modifier.padding(vertical = Dimens.padding_12dp), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(R.string.message_details_open_link),
                color = AppColors.white,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
