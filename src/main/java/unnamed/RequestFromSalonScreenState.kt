/*
 * Immutable form state; the defaults describe an untouched form with saving disabled and no
 * errors.
 */
package unnamed

data class RequestFromSalonScreenState(
    val isSaveButtonEnable: Boolean = false,
    val isAgreementChecked: Boolean = false,
    val isAgreementErrorVisible: Boolean = false,
    val userAnswer: String = "",
    val userAnswerErrorMessage: Int = AppConstants.NO_ERROR_MESSAGE
)
