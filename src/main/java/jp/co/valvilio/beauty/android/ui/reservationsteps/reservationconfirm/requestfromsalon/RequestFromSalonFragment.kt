package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.requestfromsalon

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepFragment
import unnamed.RequestFromSalonContentScreen
import unnamed.ReservationNotePresenter
import unnamed.SurveyCallbacks

/**
 * The salon's note and question for the visitor. Leaving with an unsaved answer asks first (the
 * steps' view model's confirmation dialog).
 */
class RequestFromSalonFragment : ReservationStepFragment(), SurveyCallbacks {

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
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
        return {
            RequestFromSalonContentScreen(viewModel = notePresenter)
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
