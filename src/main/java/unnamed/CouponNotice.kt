package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Why a carried-over coupon does not apply to the current selection: one line for each condition
 * it fails (menus, minimum total, visit date).
 */
@Composable
fun CouponNotice(viewModel: ReservationStepsViewModel) {
    val couponError by viewModel.couponError.collectAsState()
    Column(modifier = Modifier.padding(top = Dimens.padding_8dp)) {
        if (couponError.isMenuError) InputErrorScreen(stringResource(R.string.coupon_notice_menu))
        if (couponError.isUnderAmountError) InputErrorScreen(stringResource(R.string.coupon_notice_amount))
        if (couponError.isDateTimeError) InputErrorScreen(stringResource(R.string.coupon_notice_date))
    }
}
