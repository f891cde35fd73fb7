/*
 * Lays out the reservation confirmation page as one full-width column of sections, with an 8dp
 * gray divider after each section except the last. The view model and the matching click callbacks
 * are passed down to each section. The selected coupon is collected once and shared by the total
 * amount, coupon selection and reservation info sections. The salon request section appears only
 * when the view model reports one, and the reserve button appears twice: midway and at the end.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ReservationConfirmationBaseScreen(
    uiState: State<ReservationConfirmScreenState>,
    reservationConfirmViewModel: ReservationConfirmViewModel,
    onInfoButtonClick: () -> Unit,
    onChangeCouponClick: () -> Unit,
    onChangePointClick: () -> Unit,
    onRequestFromSalonChangeClick: () -> Unit,
    onRequestToSalonChangeClick: () -> Unit,
    onVisitorInfoChangeClick: () -> Unit,
    onReserveButtonClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onRemoveCouponClick: () -> Unit,
    onMailMagazineClick: (Boolean) -> Unit,
) {
    // The coupon is collected here once, so the three sections that read it all observe the same
    // State.
    val selectedCoupon = reservationConfirmViewModel.selectedCoupon.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TotalAmountScreen(reservationConfirmViewModel, selectedCoupon, onInfoButtonClick)
        Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        // Only the coupon section gets uiState; the other sections read the view model directly.
        CouponSelectionScreen(uiState, reservationConfirmViewModel, selectedCoupon, onChangeCouponClick, onRemoveCouponClick)
        Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        PointSelectionScreen(reservationConfirmViewModel, onChangePointClick)
        Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        // When this is false, both the section and its trailing divider are skipped, so two
        // dividers never appear back to back.
        if (reservationConfirmViewModel.hasRequestFromSalon) {
            RequestFromSalonSelectionScreen(reservationConfirmViewModel, onRequestFromSalonChangeClick)
            Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        }
        // This is the first of two reserve buttons; it shares its callbacks with the last one.
        ReserveButtonScreen(reservationConfirmViewModel, onReserveButtonClick, onPrivacyPolicyClick, onTermsOfUseClick)
        Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        ReservationInfoScreen(reservationConfirmViewModel, selectedCoupon)
        Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        RequestToSalonSelectionScreen(reservationConfirmViewModel, onRequestToSalonChangeClick)
        Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        VisitorInfoSelectionScreen(reservationConfirmViewModel, onVisitorInfoChangeClick)
        Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        MailMagazineScreen(reservationConfirmViewModel, onMailMagazineClick)
        Divider(thickness = Dimens.width_8dp, color = AppColors.gray_f7f7f7)
        // This second reserve button ends the column and adds Dimens.padding_55dp, an argument the
        // first one does not pass.
        ReserveButtonScreen(reservationConfirmViewModel, onReserveButtonClick, onPrivacyPolicyClick, onTermsOfUseClick, Dimens.padding_55dp)
    }
}
