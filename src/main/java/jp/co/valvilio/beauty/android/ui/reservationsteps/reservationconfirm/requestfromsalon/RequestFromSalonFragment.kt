package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.requestfromsalon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.FragmentInjector2
import unnamed.RequestFromSalonContentScreen
import unnamed.ReservationConfirmViewModel
import unnamed.ReservationNotePresenter
import unnamed.ReservationViewModel2
import unnamed.SurveyCallbacks

/**
 * The salon's note and question for the visitor. Leaving with an unsaved answer asks first (the
 * steps' view model's confirmation dialog).
 */
class RequestFromSalonFragment : Fragment(), SurveyCallbacks {

    @Inject
    lateinit var reservationStepsViewModelFactory: ViewModelProvider.Factory

    private val reservationStepsViewModel: ReservationViewModel2 by activityViewModels {
        reservationStepsViewModelFactory
    }

    private lateinit var reservationConfirmViewModel: ReservationConfirmViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentInjector2.inject(this)
        reservationConfirmViewModel = ViewModelProvider(
            requireActivity(),
            reservationStepsViewModelFactory
        )[ReservationConfirmViewModel::class.java]
        val notePresenter =
            ViewModelProvider(this, reservationStepsViewModelFactory)[ReservationNotePresenter::class.java]
        notePresenter.setNavigator(this)
        if (savedInstanceState == null) {
            reservationStepsViewModel.uiState.value.reservationTop?.let {
                notePresenter.setReservationDetails(
                    note = it.reservationNote,
                    question = it.reservationQuestion,
                    previousQuestionVisible = reservationConfirmViewModel.visitorAgreementCheckStatus,
                    userAnswer = reservationConfirmViewModel.visitorAnswer
                )
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                RequestFromSalonContentScreen(viewModel = notePresenter)
            }
        }
    }

    override fun listenSaveButtonStatus(enabled: Boolean) {
        reservationStepsViewModel.isRequireToShowConfirmDialog = enabled
    }

    override fun onSubmitUserAnswer(answer: String) {
        reservationConfirmViewModel.submitVisitorAnswer(answer)
        reservationStepsViewModel.isRequireToShowConfirmDialog = false
        reservationStepsViewModel.navigateHome()
    }
}
