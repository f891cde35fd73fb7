/*
 * Renders the staff-selection section of a reservation step as a Compose column. Its texts and
 * colours depend on two flags read from the reservation's top-level data. StaffSelectionScreen
 * derives those flags once and picks between paid-nomination wording and free-reservation wording.
 * SelectStaffButton and SelectStaffButtonContent build the bordered button, which is shown only
 * when staff is nominated. A tap on that button passes through its onSafeClick modifier to the
 * callback the caller supplied.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun StaffSelectionScreen(state: ReservationStepScreenState, onSelectStaffButtonClick: () -> Unit) {
    val reservationTop = state.reservationTop

    // A null reservationTop sets both flags to false. It is then treated as a paid, non-nominated
    // reservation: the nomination-fee texts show in pink and the select-staff button is hidden.
    val isFreeReservation = reservationTop?.isFreeReservation ?: false
    val isStaffNominated = reservationTop?.isStaffNominated ?: false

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
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = Dimens.padding_16dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.staff_selection_title),
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_18sp,
            )
            // This label sits beside the title. When the reservation is not free it shows the
            // nomination-fee info in pink; otherwise it shows the free-reservation info in gray.
            Text(
                modifier = Modifier.padding(
                    start = Dimens.padding_4dp,
                ),
                text = if (!isFreeReservation)
                    stringResource(R.string.staff_selection_nomination_fee_info)
                else
                    stringResource(R.string.staff_selection_free_reservation_info),
                color = if (!isFreeReservation)
                    AppColors.pink_cc577
                else
                    AppColors.gray_828282,
                fontSize = Dimens.text_size_12sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_16sp,
            )
        }
        // The staff notice appears only for free reservations. Its colour follows the nomination
        // flag: dark when staff is nominated and lighter gray when not.
        if (isFreeReservation) {
            Text(
                modifier = Modifier.padding(
                    bottom = Dimens.padding_8dp
                ),
                text = stringResource(R.string.staff_notice),
                color = if (isStaffNominated)
                    AppColors.black_333333
                else
                    AppColors.gray_898989,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W300,
                lineHeight = Dimens.text_size_20sp,
            )
        }
        // Choosing the text takes three cases: not free gives nomination_fee_notice; free and
        // nominated gives selected_free_staff_fee_notice; free and not nominated gives
        // unselected_free_staff_fee_notice. The colour depends only on the free flag.
        Text(
            modifier = Modifier.padding(
                bottom = Dimens.padding_8dp
            ),
            text = if (!isFreeReservation)
                stringResource(R.string.nomination_fee_notice)
            else {
                if (isStaffNominated)
                    stringResource(R.string.selected_free_staff_fee_notice)
                else
                    stringResource(R.string.unselected_free_staff_fee_notice)
            },
            color = if (!isFreeReservation) AppColors.pink_cc577 else AppColors.gray_828282,
            fontSize = Dimens.text_size_12sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.text_size_18sp,
        )
        // The button depends only on isStaffNominated, so it appears for both paid and free
        // reservations. The wrapping lambda forwards the click to the caller's callback unchanged.
        if (isStaffNominated) {
            SelectStaffButton(onSelectStaffButtonClick = { onSelectStaffButtonClick() })
        }
    }
}

@Composable
fun SelectStaffButton(onSelectStaffButtonClick: () -> Unit) {
    // The outer Box paints a white background behind the surface.
    Box(modifier = Modifier.background(AppColors.white)) {
        // The click modifier comes before the border, so the tappable area covers the full width
        // and the 44dp height. The border is 1dp wide with corners rounded by width_4dp.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.height_44dp)
                .onSafeClick(onSelectStaffButtonClick)
                .border(
                    Dimens.width_1dp,
                    AppColors.gray_D1D1D1,
                    RoundedCornerShape(Dimens.width_4dp)
                ),
            color = AppColors.white,
            content = { SelectStaffButtonContent() }
        )
    }
}

/** The select-stylist button's label, centred. */
@Composable
fun SelectStaffButtonContent() {
    // The label's font weight (W300) and 20sp line height match the staff notice text above, so
    // the button text reads in the same style.
    Text(
        modifier = Modifier.wrapContentHeight(),
        text = stringResource(R.string.choose_staff),
        color = AppColors.black_333333,
        fontSize = Dimens.text_size_14sp,
        fontWeight = FontWeight.W300,
        textAlign = Dimens.align_center,
        lineHeight = Dimens.text_size_20sp
    )
}
