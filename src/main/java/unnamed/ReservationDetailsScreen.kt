package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * One reservation: its status, salon with its map, visit (added to the calendar while it is ahead),
 * menus, stylist, coupon, points, amounts and visitor; the cancel button while it can still be
 * cancelled, which asks in CancelReservationDialog first.
 */
@Composable
fun ReservationDetailsScreen(viewModel: ReservationDetailsViewModel, onMapClick: () -> Unit, onCalendarClick: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(Dimens.padding_16dp)
    ) {
        if (state.isLoading) return@Column
        state.errorMessage?.let { Text(text = it, color = AppColors.pink_cc577) }
        Text(text = state.reservationStatus.toJapaneseName(), color = state.reservationStatus.getTextColor())
        Text(text = state.shopName, fontWeight = FontWeight.W700)
        Text(text = state.closestStation)
        if (state.reservationDetails?.latitude != null) Link(stringResource(R.string.salon_map_link), onMapClick)
        Text(text = state.visitDateTime, modifier = Modifier.padding(top = Dimens.padding_8dp))
        if (state.isBeforeVisitTime) Link(stringResource(R.string.text_reservation_complete_btn2), onCalendarClick)
        state.menuItems.forEach { menu ->
            DetailRow(menu.name, stringResource(R.string.salon_menu_price_format, menu.sellingPrice))
        }
        if (state.staffName.isNotEmpty()) DetailRow(stringResource(R.string.staff_selection_title), state.staffName)
        state.staffNominationFee?.let { DetailRow(stringResource(R.string.reservation_amount_designated_fee), stringResource(R.string.salon_menu_price_format, it)) }
        state.couponName?.let { DetailRow(stringResource(R.string.reservation_coupon_label) + " " + it, "-" + stringResource(R.string.salon_menu_price_format, state.couponDiscount ?: "0")) }
        state.pointsUsed?.let { DetailRow(stringResource(R.string.reservation_point_label), "-$it pt") }
        Text(text = stringResource(R.string.reservation_details_total, state.finalAmount), fontWeight = FontWeight.W700, modifier = Modifier.padding(top = Dimens.padding_8dp))
        DetailRow(stringResource(R.string.reservation_amount_point_back), "${state.pointsToBeEarned} pt")
        Text(text = state.visitorName, modifier = Modifier.padding(top = Dimens.padding_8dp))
        if (state.userReply.isNotEmpty()) Text(text = state.queryFromSalon + " " + state.userReply)
        if (state.requestToSalon.isNotEmpty()) Text(text = state.requestToSalon)
        if (state.canCancelReservation) {
            Text(
                text = stringResource(R.string.reservation_details_cancel),
                color = AppColors.pink_cc577,
                modifier = Modifier
                    .padding(top = Dimens.padding_16dp)
                    .onSafeClick { viewModel.showCancelDialog(true) }
            )
        }
    }
    if (state.showCancelDialog) {
        CancelReservationDialog(
            onDismiss = { viewModel.showCancelDialog(false) },
            onConfirmCancel = { viewModel.cancelReservation() }
        )
    }
}

/** A label with its value at the row's end. */
@Composable
private fun DetailRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(top = Dimens.padding_4dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, modifier = Modifier.weight(1f))
        Text(text = value, modifier = Modifier.padding(start = Dimens.padding_8dp))
    }
}

/** A tappable line of text. */
@Composable
private fun Link(text: String, onClick: () -> Unit) {
    Text(text = text, color = AppColors.blue_45a9bc, modifier = Modifier.padding(vertical = Dimens.padding_4dp).onSafeClick { onClick() })
}
