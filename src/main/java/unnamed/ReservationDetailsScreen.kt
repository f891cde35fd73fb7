package unnamed

import androidx.compose.foundation.layout.Column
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
 * One reservation: its status, salon, visit, menus, staff, amounts and visitor; the cancel button
 * while it can still be cancelled, which asks in CancelReservationDialog first.
 */
@Composable
fun ReservationDetailsScreen(viewModel: ReservationDetailsViewModel) {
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
        Text(text = state.visitDateTime)
        state.menuItems.forEach { menu ->
            Text(text = menu.name)
            Text(text = stringResource(R.string.salon_menu_price_format, menu.sellingPrice))
        }
        if (state.staffName.isNotEmpty()) Text(text = state.staffName)
        Text(text = stringResource(R.string.reservation_details_total, state.finalAmount))
        Text(text = state.visitorName)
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
