package jp.co.valvilio.beauty.android.ui.reservationsteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.FragmentInjector2
import unnamed.ReservationConfirmViewModel
import unnamed.ReservationViewModel2

/**
 * A reservation step's host fragment: injected with the steps' view-model factory, it shares the
 * steps' view model (and the confirmation step's, which holds what the sub-steps change) with the
 * activity, and shows the step's Compose screen.
 */
abstract class ReservationStepFragment : Fragment() {

    @Inject
    lateinit var reservationStepsViewModelFactory: ViewModelProvider.Factory

    protected val reservationStepsViewModel: ReservationViewModel2 by activityViewModels {
        reservationStepsViewModelFactory
    }

    protected val reservationConfirmViewModel: ReservationConfirmViewModel by activityViewModels {
        reservationStepsViewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentInjector2.inject(this)
        val content = createContent(savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent(content)
        }
    }

    /** Sets the step's view models up; returns the screen they show. */
    protected abstract fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit
}
