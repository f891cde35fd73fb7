/*
 * Shows a card offering not to use a coupon, with a label and a checkable button whose checked
 * state mirrors the view model having no selected coupon. Taps on the card body and on the button
 * both go to onClick. The composable leaves any change of selection to the caller, and its border
 * color and elevation follow the checked state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import unnamed.AppColors as appColors
import unnamed.Dimens as dimens

@Composable
fun DoNotUseCouponScreen(
    viewModel: ReservationStepsViewModel,
    onClick: () -> Unit
) {
    // Checked when no coupon is selected. The state is collected, so a change of selection
    // recomposes, and the remember is keyed on the selected coupon, so that change resets it.
    val selectedCoupon = viewModel.uiState.collectAsState().value.reservationSelectedCoupon
    var isChecked by remember(selectedCoupon) { mutableStateOf(selectedCoupon == null) }
    // Checked cards get width_0dp elevation and unchecked ones width_1dp. For example, with no
    // selected coupon isChecked is true, so the card sits flat and relies on the blue border
    // instead.
    val elevation = if (isChecked) dimens.width_0dp else dimens.width_1dp

    Card(
        modifier = Modifier.padding(
            start = dimens.padding_16dp,
            top = dimens.padding_16dp,
            end = dimens.padding_16dp
        ),
        shape = RoundedCornerShape(dimens.width_8dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = elevation
        )
    ) {
        // The border uses the same 8dp rounded shape as the card, so its outline follows the
        // card's corners, and its color switches with isChecked.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors.white)
                .border(
                    width = dimens.width_2dp,
                    color = if (isChecked) appColors.blue_98ccd6 else appColors.gray_D1D1D1,
                    shape = RoundedCornerShape(dimens.width_8dp)
                )
                .onSafeClick {
                    onClick()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied before background, so the row's rounded white fill covers only
            // the area inside the 16dp inset.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimens.padding_16dp,
                        vertical = dimens.padding_16dp
                    )
                    .background(
                        color = appColors.white,
                        shape = RoundedCornerShape(dimens.width_8dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the width the button leaves over, which keeps the
                // button at the row's end.
                Text(
                    text = stringResource(R.string.progress_sign_up_coupon_do_not_use),
                    modifier = Modifier.weight(1f),
                    style = AppTextStyles.textStyleNormal().copy(
                        color = appColors.black_333333,
                        fontSize = dimens.text_size_14sp,
                        lineHeight = dimens.text_size_20sp,
                        fontWeight = FontWeight.W300
                    )
                )
                // The new checked value is dropped and onClick is called, so tapping the button
                // behaves like tapping the card. The two colors are passed by position.
                CheckableButton(checked = isChecked, onCheckedChange = {
                    onClick()
                }, appColors.blue_45a9bc, appColors.gray_828282)
            }
        }
    }
}
