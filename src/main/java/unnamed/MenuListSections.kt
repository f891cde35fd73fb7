package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.valvilio.beauty.android.domain.model.reservation.SalonMenuHeader

/** Placeholder rows while the menu list loads. */
@Composable
fun MenuListSkeletonLoader() {
    Column(
        modifier = Modifier.padding(Dimens.padding_16dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8dp)
    ) {
        repeat(3) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(AppColors.white, RoundedCornerShape(Dimens.width_8dp))
            )
        }
    }
}

/** The title above a group of menus (deal and special menus, or a normal menu category). */
@Composable
fun SalonMenuHeaderItem(header: SalonMenuHeader) {
    Text(
        text = header.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.padding_16dp,
                top = if (header.isFirstHeader) Dimens.padding_16dp else Dimens.padding_24dp,
                end = Dimens.padding_16dp
            ),
        color = AppColors.black_333333,
        fontSize = Dimens.text_size_14sp,
        fontWeight = FontWeight.W600,
        lineHeight = Dimens.text_size_18sp
    )
}

/** Shown instead of the list when no menu matches the filter. */
@Composable
fun NoMenuLayout() {
    MenuListNote(stringResource(R.string.menu_list_no_menu), Dimens.padding_24dp)
}

/** The note under the menus that prices include tax. */
@Composable
fun MenuFooterTNCScreen() {
    MenuListNote(stringResource(R.string.beauty_reservation_menu_info_remark), Dimens.padding_16dp)
}

/** A tip for finding a menu, under a long list without salon remarks. */
@Composable
fun LookingForMenuTipScreen() {
    MenuListNote(stringResource(R.string.menu_list_looking_for_menu_tip), Dimens.padding_8dp)
}

@Composable
private fun MenuListNote(text: String, top: androidx.compose.ui.unit.Dp) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.padding_16dp, top = top, end = Dimens.padding_16dp, bottom = Dimens.padding_16dp),
        color = AppColors.gray_828282,
        fontSize = Dimens.text_size_12sp,
        fontWeight = FontWeight.W300,
        lineHeight = Dimens.text_size_18sp
    )
}
