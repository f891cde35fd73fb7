package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu

/**
 * The reservation top's menu section: its title with the total time, then either the select-menu
 * button (nothing chosen yet) or the chosen menus with their total and a change link.
 */
@Composable
fun ReservationMenuList(
    viewModel: ReservationStepsViewModel,
    reservationMenu: List<ReservationSelectedMenu>,
    totalPrice: String,
    totalDuration: Int,
    onSelectMenuButtonClick: () -> Unit,
    onMenuRemoveClick: (ReservationSelectedMenu) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(
                start = Dimens.padding_16dp,
                top = Dimens.padding_24dp,
                end = Dimens.padding_16dp,
                bottom = Dimens.padding_24dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.select_menu),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_18sp,
            )
            Text(
                modifier = Modifier.padding(start = Dimens.padding_4dp),
                text = stringResource(R.string.required),
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_16sp,
            )
            if (reservationMenu.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .onSafeClick(onSelectMenuButtonClick),
                    text = stringResource(R.string.common_change),
                    color = AppColors.blue_006497,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    textAlign = androidx.compose.ui.text.style.TextAlign.End,
                )
            }
        }
        if (reservationMenu.isEmpty()) {
            Surface(
                modifier = Modifier
                    .padding(top = Dimens.padding_16dp)
                    .fillMaxWidth()
                    .height(Dimens.height_44dp)
                    .onSafeClick(onSelectMenuButtonClick)
                    .border(Dimens.width_1dp, AppColors.gray_D1D1D1, RoundedCornerShape(Dimens.width_4dp)),
                color = AppColors.white
            ) {
                Text(
                    modifier = Modifier.wrapContentHeight(),
                    text = stringResource(R.string.txt_select_menu),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    textAlign = Dimens.align_center,
                )
            }
        } else {
            Text(
                modifier = Modifier.padding(top = Dimens.padding_4dp),
                text = stringResource(R.string.total_time_text) + " " + totalDuration +
                        stringResource(R.string.menu_str),
                color = AppColors.gray_828282,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W300,
            )
            SelectedMenuCardScreen(reservationMenu, totalPrice, reservationMenu.size, onMenuRemoveClick)
        }
    }
}

/**
 * The reservation top's button to the confirmation step; enabled, and acting, once a menu, a time
 * and (where the salon asks for one) a stylist are chosen.
 */
@Composable
fun ReservationConfirmButton(viewModel: ReservationStepsViewModel, onClick: () -> Unit) {
    val hasValidMenu by viewModel.hasValidMenuState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(Dimens.padding_16dp)
    ) {
        SubmitButton(
            enabled = hasValidMenu,
            text = stringResource(R.string.reservation_top_confirm_button)
        ) {
            if (hasValidMenu) onClick()
        }
    }
}
