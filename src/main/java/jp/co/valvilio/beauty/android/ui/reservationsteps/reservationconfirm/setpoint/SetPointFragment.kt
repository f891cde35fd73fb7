package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.setpoint

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.Dimens
import unnamed.ReservationPointViewModel
import unnamed.SetPointScreen
import unnamed.onSafeClick

/**
 * Points step of the confirmation: how many points the booking uses. The limits and the current
 * choice come from the confirmation step's view model, which takes the new choice back.
 */
class SetPointFragment : ReservationStepFragment() {

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        val pointViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[ReservationPointViewModel::class.java]
        if (savedInstanceState == null) {
            pointViewModel.setPointLimits(
                reservationConfirmViewModel.usablePointForRsv.value,
                reservationConfirmViewModel.totalPriceForPointSelection,
                reservationConfirmViewModel.preferredPaymentType.value,
                reservationConfirmViewModel.selectedPointAmount.value
            )
        }
        return {
            Column {
                SetPointScreen(pointViewModel)
                Text(
                    text = stringResource(R.string.set_point_apply),
                    modifier = Modifier
                        .padding(Dimens.padding_16dp)
                        .onSafeClick {
                            // Back to the confirmation first: its point check then blocks going back while it loads.
                            val points = pointViewModel.getSelectedPoints()
                            reservationStepsViewModel.setUsablePoints(points)
                            reservationStepsViewModel.navigateHome()
                            reservationConfirmViewModel.setUserPointSelection(pointViewModel.pointPaymentType.value, points)
                        }
                )
            }
        }
    }
}
