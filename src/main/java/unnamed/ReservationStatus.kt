/*
 * Maps a reservation status to a background color, a text color and a label. The two cancelled
 * statuses share one look. Any other status gets the same colors as the cancelled ones and an
 * empty label.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

fun ReservationStatus.getBackgroundColor(): Color =
    when (this) {
        ReservationStatus.RESERVATION_CONFIRMED -> AppColors.red_FFF0F0
        ReservationStatus.SALON_CANCELLED -> AppColors.gray_f7f7f7
        ReservationStatus.USER_CANCELLED -> AppColors.gray_f7f7f7
        ReservationStatus.VISIT_CONFIRMED -> AppColors.blue_EBF7FE
        else -> AppColors.gray_f7f7f7
    }

fun ReservationStatus.getTextColor(): Color {
    return when (this) {
        ReservationStatus.RESERVATION_CONFIRMED -> AppColors.pink_cc577
        ReservationStatus.SALON_CANCELLED -> AppColors.black_333333
        ReservationStatus.USER_CANCELLED -> AppColors.black_333333
        ReservationStatus.VISIT_CONFIRMED -> AppColors.blue_006497
        else -> AppColors.black_333333
    }
}

/**
 * Marked composable because stringResource reads resources from the composition, so this can only
 * be called inside a composable.
 */
@Composable
fun ReservationStatus.toJapaneseName(): String {
    return when (this) {
        ReservationStatus.RESERVATION_CONFIRMED -> stringResource(id = R.string.txt_reservation_request)
        ReservationStatus.SALON_CANCELLED -> stringResource(id = R.string.txt_reservation_cancel)
        ReservationStatus.USER_CANCELLED -> stringResource(id = R.string.txt_reservation_cancel)
        ReservationStatus.VISIT_CONFIRMED -> stringResource(id = R.string.txt_reservation_check)
        else -> ""
    }
}
