/*
 * Builds the reservation top screen as one column: the salon card comes first, followed by either
 * a cannot-reserve panel or the full booking form. The form holds the menu list, the staff
 * section, the date and time, an optional coupon and the confirm button, with 8dp gray dividers
 * between them. Data comes from uiState and from view model members such as the totals and the
 * staff flag. Each click handler calls the caller's lambda first, and some then log a tracking
 * event through the view model.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.isShopPhoneNumberEmpty
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu

@Composable
fun ReservationTopScreen(
    viewModel: ReservationStepsViewModel,
    uiState: State<ReservationStepScreenState>,
    onSelectMenuButtonClick: () -> Unit,
    onSelectStaffButtonClick: () -> Unit,
    onSelectDateTimeButtonClick: () -> Unit,
    onSubmitButtonClick: () -> Unit,
    onRemoveStaffButtonClick: () -> Unit,
    onChangeStaffClick: () -> Unit,
    onMenuRemoveClick: (ReservationSelectedMenu) -> Unit,
    onDateRemoveClick: () -> Unit,
    onGotoTopButtonClick: () -> Unit,
    onCallButtonClick: () -> Unit,
) {
    // A null reservationTop counts as not reservable, so the cannot-reserve panel shows until top
    // data is present.
    val isReservable = uiState.value.reservationTop?.isReservable ?: false
    // Here a null reservationTop counts as having no shop phone number (true), and
    // CannotReserveScreen receives that flag.
    val phone = uiState.value.reservationTop?.isShopPhoneNumberEmpty() ?: true

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SalonCardScreen(viewModel)
        Divider(
            thickness = width_8dp,
            color = gray_f7f7f7
        )
        if (!isReservable) {
            CannotReserveScreen(phone, {
                onGotoTopButtonClick()
            }, {
                onCallButtonClick()
            })
        } else {
            ReservationMenuList(
                viewModel,
                uiState.value.reservationMenu,
                viewModel.getMenuFormattedTotalPrice(),
                viewModel.totalMenuDuration,
                {
                    onSelectMenuButtonClick()
                },
                {
                    onMenuRemoveClick(it)
                }
            )
            Divider(
                thickness = width_8dp,
                color = gray_f7f7f7
            )
            // The branch follows the view model's staffSelected flag, not uiState. When it is set,
            // a summary with remove and change actions shows; otherwise a prompt to pick staff
            // shows.
            if (viewModel.staffSelected.get()) {
                ReservationStaffSection(
                    uiState.value,
                    uiState.value.reservationTop?.reservationStaff,
                    {
                        onRemoveStaffButtonClick()
                        // Each tracked handler runs the caller's callback before sending the
                        // analytics event, so tracking still follows navigation or state changes.
                        viewModel.trackEvent("booking:reservation_top.delete.staff")
                    },
                    {
                        onChangeStaffClick()
                        viewModel.trackEvent("booking:reservation_top.edit.select_staff")
                    })
            } else {
                StaffSelectionScreen(uiState.value) {
                    onSelectStaffButtonClick()
                    viewModel.trackEvent("booking:reservation_top.open.select_staff")
                }
            }
            Divider(
                thickness = width_8dp,
                color = gray_f7f7f7
            )
            SelectedDateTimeScreen(
                viewModel,
                uiState.value.reservationTimeSlot,
                {
                    onSelectDateTimeButtonClick()
                },
                {
                    onDateRemoveClick()
                })
            Divider(
                thickness = width_8dp,
                color = gray_f7f7f7
            )
            // The coupon card and its divider appear only when a coupon exists and was not picked
            // from the reservation flow, so no extra divider is left when it is hidden.
            uiState.value.reservationSelectedCoupon?.let { selectedCoupon ->
                if (!selectedCoupon.isSelectedFromReservation) {
                    SelectedCouponCard(
                        viewModel,
                        selectedCoupon
                    )
                    Divider(
                        thickness = width_8dp,
                        color = gray_f7f7f7
                    )
                }
            }
            // Confirming calls onSubmitButtonClick and then tracks the open-confirm event.
            ReservationConfirmButton(viewModel) {
                onSubmitButtonClick()
                viewModel.trackEvent("booking:reservation_top.open.rsv_confirm")
            }
        }
    }
}
