/*
 * Extension predicates that accept the answer only when it is non-empty, has no error message, and
 * extraCondition is true.
 */
package unnamed

fun RequestFromSalonScreenState.isCompleteAnswer(extraCondition: Boolean): Boolean {
    return isAgreementChecked
            && userAnswer.isNotEmpty()
            && userAnswerErrorMessage == AppConstants.NO_ERROR_MESSAGE
            && extraCondition
}

/**
 * Unlike isCompleteAnswer, this does not require isAgreementChecked.
 */
fun RequestFromSalonScreenState.isNonEmptyAnswer(extraCondition: Boolean): Boolean {
    return userAnswer.isNotEmpty() && userAnswerErrorMessage == AppConstants.NO_ERROR_MESSAGE && extraCondition
}
