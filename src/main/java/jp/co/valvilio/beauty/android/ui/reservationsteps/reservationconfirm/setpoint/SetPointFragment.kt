package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.setpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.beauty.android.R
import unnamed.Dimens
import unnamed.FragmentInjector2
import unnamed.ReservationConfirmViewModel
import unnamed.ReservationPointViewModel
import unnamed.ReservationViewModel2
import unnamed.SetPointScreen
import unnamed.onSafeClick

/**
 * Points step of the confirmation: how many points the booking uses. The limits and the current
 * choice come from the confirmation step's view model, which takes the new choice back.
 */
class SetPointFragment : Fragment() {

    @Inject
    lateinit var reservationStepsViewModelFactory: ViewModelProvider.Factory

    private val reservationStepsViewModel: ReservationViewModel2 by activityViewModels {
        reservationStepsViewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentInjector2.inject(this)
        val pointViewModel =
            ViewModelProvider(this, reservationStepsViewModelFactory)[ReservationPointViewModel::class.java]
        val reservationConfirmViewModel = ViewModelProvider(
            requireActivity(),
            reservationStepsViewModelFactory
        )[ReservationConfirmViewModel::class.java]
        if (savedInstanceState == null) {
            pointViewModel.setPointLimits(
                reservationConfirmViewModel.usablePointForRsv.value,
                reservationConfirmViewModel.totalPriceForPointSelection,
                reservationConfirmViewModel.preferredPaymentType.value,
                reservationConfirmViewModel.selectedPointAmount.value
            )
        }
        return ComposeView(requireContext()).apply {
            setContent {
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
}
