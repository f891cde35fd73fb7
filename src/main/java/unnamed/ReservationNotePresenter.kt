/*
 * Holds the state of a screen where the user answers a reservation question, agrees to a
 * reservation note, or both, and exposes that state as a read-only StateFlow.
 * setReservationDetails loads the note, the question and the existing answer first, and that
 * answer becomes the baseline for detecting changes. Each edit updates the state and then
 * recomputes whether saving is allowed, reporting the change flag to the navigator cast as
 * SurveyCallbacks. submitAnswer tracks a click and forwards the answer only when it has no error
 * and the agreement is checked.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ReservationNotePresenter(private val trackingManager: TrackingManager) : BaseViewModel3() {
    /**
     * Answer as loaded by setReservationDetails; updateSaveButtonStatus compares the current
     * answer with it to set answerChanged.
     */
    private var previousAnswer = ""
    var reservationQuestion = ""
    var reservationNote = ""
    private var answerChanged = false
    private var questionVisible = false
    /**
     * The getter reads state only when accessed, so declaring state below it works; collectors
     * receive a read-only view.
     */
    val uiState: StateFlow<RequestFromSalonScreenState>
        get() = state.asStateFlow()

    private val state = MutableStateFlow<RequestFromSalonScreenState>(
        RequestFromSalonScreenState()
    )

    /**
     * Update save button status.
     */
    fun updateSaveButtonStatus() {
        val userAnswer: String? = this.state.value.userAnswer
        // A null userAnswer always counts as changed, because previousAnswer is never null.
        this.answerChanged = this.previousAnswer != userAnswer
        this.state.update {
            it.copy(
                isSaveButtonEnable = this.isSubmittable
            )
        }
        (this.navigator as SurveyCallbacks).listenSaveButtonStatus(this.answerChanged)
    }

    /**
     * The first matching branch wins, depending on which of note and question are non-empty; with
     * neither present, nothing can be saved.
     */
    val isSubmittable: Boolean
        get() = when {
            this.reservationNote.isNotEmpty() && this.reservationQuestion.isNotEmpty() ->
                this.state.value.isCompleteAnswer(this.answerChanged)

            // With a note and no question, only the agreement checkbox matters and the answer is
            // ignored.
            this.reservationNote.isNotEmpty() ->
                this.state.value.isAgreementChecked

            this.reservationQuestion.isNotEmpty() ->
                this.state.value.isNonEmptyAnswer(this.answerChanged)

            else -> false
        }

    /**
     * Set reservation note and question.
     */
    fun setReservationDetails(
        note: String,
        question: String,
        previousQuestionVisible: Boolean,
        userAnswer: String
    ) {
        this.reservationNote = note
        this.reservationQuestion = question
        // Without a note there is nothing to agree to, so agreement is preset to true and
        // submitAnswer's agreement check passes.
        if (note.isEmpty()) {
            this.state.update {
                it.copy(
                    isAgreementChecked = true
                )
            }
        } else {
            this.state.update {
                it.copy(
                    isAgreementChecked = previousQuestionVisible
                )
            }
            this.questionVisible = previousQuestionVisible
        }
        this.state.update {
            it.copy(
                userAnswer = userAnswer
            )
        }
        // Recording the loaded answer as the baseline keeps answerChanged false until the user
        // edits it.
        this.previousAnswer = userAnswer
    }

    /**
     *  Updates the `isAgreementChecked` flag to reflect whether the user has agreed
     *  to the reservation note and sets the `isAgreementErrorVisible` flag to indicate
     *  if the error message should be visible.
     *
     *  @param isChecked The agreement status indicating whether the user has agreed
     *  (true) or not (false) to the reservation note, used to update the state.
     */
    fun setAnswerEditing(isChecked: Boolean) {
        this.state.update {
            it.copy(
                isAgreementChecked = isChecked,
                isAgreementErrorVisible = !isChecked
            )
        }
        // Recomputes the save state, since with a note and no question submittability depends only
        // on this checkbox.
        this.updateSaveButtonStatus()
    }

    /**
     * Update user answer.
     */
    fun onUserAnswerChanged(text: String) {
        // Longer input is dropped without touching state, so the previous text and error stay; 200
        // characters are accepted, 201 are not.
        if (text.length > 200) {
            // ignore answer, length > 200 characters
            return
        }
        // Blank input, such as spaces only, is reported before the character check; the chosen
        // message is stored with the text and later gates submitAnswer.
        val errorMessage = if (text.trim().isEmpty()) {
            R.string.must_post_question_error
        } else if (!StringUtils.isValidCharacter(text)) {
            R.string.can_not_user_special_character
        } else {
            AppConstants.NO_ERROR_MESSAGE
        }
        this.state.update {
            it.copy(
                userAnswer = text,
                userAnswerErrorMessage = errorMessage
            )
        }
        this.updateSaveButtonStatus()
    }

    /**
     * Submit user answer.
     */
    fun submitAnswer() {
        // Otherwise the call does nothing, and no click is tracked either.
        if (this.state.value.userAnswerErrorMessage == AppConstants.NO_ERROR_MESSAGE && this.state.value.isAgreementChecked) {
            // Tracking
            val screenName = "booking:request_from_salon.set"
            this.trackingManager.trackRatClick(screenName)

            // Submit
            (this.navigator as SurveyCallbacks).onSubmitUserAnswer(this.state.value.userAnswer)
        }
    }
}
