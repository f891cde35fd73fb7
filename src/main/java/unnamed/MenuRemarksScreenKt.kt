/*
 * Shows a menu's remarks as a fixed, localized heading on a gray band followed by the given
 * remarks text. Both texts use the same 12sp size, 16sp line height and dark colour and differ
 * only in weight. The heading is bolder than the body.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun MenuRemarksScreen(remarks: String) {
    // Top padding comes before the white background in the chain, so the 12dp gap above stays
    // unpainted and shows what lies behind, not white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.padding_12dp)
            .background(AppColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Here the background comes before the padding, so the gray band also fills the 16dp side
        // and 2dp vertical padding and reaches the full width.
        Text(
            text = stringResource(id = R.string.beauty_reservation_menu_info_remark),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.gray_D1D1D1)
                .padding(horizontal = Dimens.padding_16dp, vertical = Dimens.padding_2dp),
            style = TextStyle(
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Left,
                lineHeight = Dimens.text_size_16sp
            )
        )
        // The remarks text has no line limit, so a long remark wraps and makes the column taller.
        Text(
            text = remarks,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.padding_16dp,
                    top = Dimens.padding_8dp,
                    end = Dimens.padding_16dp,
                    bottom = Dimens.padding_16dp
                )
                .background(AppColors.white),
            style = TextStyle(
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W400,
                lineHeight = Dimens.text_size_16sp
            )
        )
    }
}
