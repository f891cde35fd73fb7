/*
 * Holds the editable state of a visitor-information form as StateFlows that a UI can observe.
 * setVisitorInfo seeds each field and records the loaded values as baselines. Each change handler
 * stores the new input, recomputes that field's error state and then calls updateSubmittable.
 * updateSubmittable combines every error flag with a comparison against those baselines. Name
 * errors are exposed as a string resource id, while kana, phone and mail errors use separate blank
 * and validation Booleans.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.VisitorInfo
import jp.co.valvilio.beauty.android.domain.model.reservation.getTelephoneNumber
import jp.co.valvilio.beauty.android.domain.model.reservation.getVisitorName
import jp.co.valvilio.beauty.android.domain.model.reservation.getVisitorNameKana
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Sentinel stored in visitorNameError when the name passes both checks; any other value is a
 * string resource id.
 */
const val noError = -1

/** The visitor screens' name for this form's view model. */
typealias VisitorInfoViewModel = VisitorInfoFormState

class VisitorInfoFormState : BaseViewModel3() {
    /**
     * Baseline gender from the last setVisitorInfo call; it also seeds visitorGenderState, so a
     * fresh form starts at 0 and cannot be submitted.
     */
    private var gender: Int = 0
    private var initialVisitorName: String = ""
    private var initialVisitorNameKana: String = ""
    private var initialVisitorPhone: String = ""
    private var initialVisitorMail: String = ""
    private val visitorNameState = MutableStateFlow("")
    val visitorName: StateFlow<String> get() = visitorNameState
    private val visitorNameErrorState = MutableStateFlow(noError)
    val visitorNameError: StateFlow<Int> get() = visitorNameErrorState
    private val visitorNameKanaState = MutableStateFlow("")
    val visitorNameKana: StateFlow<String> get() = visitorNameKanaState
    private val _visitorNameKanaValidationError = MutableStateFlow(false)
    val visitorNameKanaValidationError: StateFlow<Boolean> get() = _visitorNameKanaValidationError
    private val _visitorNameKanaBlankError = MutableStateFlow(false)
    val visitorNameKanaBlankError: StateFlow<Boolean> get() = _visitorNameKanaBlankError
    private val visitorGenderState = MutableStateFlow(gender)
    val visitorGender: StateFlow<Int> get() = visitorGenderState
    private val visitorPhoneState = MutableStateFlow("")
    val visitorPhone: StateFlow<String> get() = visitorPhoneState
    private val _visitorPhoneValidationError = MutableStateFlow(false)
    val visitorPhoneValidationError: StateFlow<Boolean> get() = _visitorPhoneValidationError
    private val _visitorPhoneBlankError = MutableStateFlow(false)
    val visitorPhoneBlankError: StateFlow<Boolean> get() = _visitorPhoneBlankError
    private val visitorMailState = MutableStateFlow("")
    val visitorMail: StateFlow<String> get() = visitorMailState
    private val _visitorMailValidationError = MutableStateFlow(false)
    val visitorMailValidationError: StateFlow<Boolean> get() = _visitorMailValidationError
    private val _visitorMailBlankError = MutableStateFlow(false)
    val visitorMailBlankError: StateFlow<Boolean> get() = _visitorMailBlankError
    private val _submittable = MutableStateFlow(false)
    val submittable: StateFlow<Boolean> get() = _submittable

    // Submittable only when every field is valid and something differs from the loaded values.
    private fun updateSubmittable() {
        // Kana, phone and mail start with their error flags false, so before any input formOk
        // depends on the name and gender checks alone.
        val formOk =
                visitorNameErrorState.value == noError
                && !_visitorNameKanaBlankError.value
                && !_visitorNameKanaValidationError.value
                && visitorGenderState.value > 0
                && !_visitorPhoneBlankError.value
                && !_visitorPhoneValidationError.value
                && !_visitorMailBlankError.value
                && !_visitorMailValidationError.value
        // For example, with a loaded name "Sato", typing "Satoh" and then deleting back to "Sato"
        // makes this false again when no other field differs.
        val contentChanged =
                initialVisitorName != visitorNameState.value
                        || initialVisitorNameKana != visitorNameKanaState.value
                        || gender != visitorGenderState.value
                        || initialVisitorPhone != visitorPhoneState.value
                        || initialVisitorMail != visitorMailState.value
        _submittable.value = formOk && contentChanged
    }

    fun onMailChanged(mail: String) {
        // Input longer than 100 characters is dropped entirely, so the state and error flags keep
        // their previous values.
        if (mail.length > 100) return
        visitorMailState.value = mail
        // Emptiness is tested without trimming, unlike the name and kana handlers.
        _visitorMailBlankError.value = mail.isEmpty()
        _visitorMailValidationError.value = !StringUtils.validateEmail(mail)
        updateSubmittable()
    }

    fun onNameChanged(name: String) {
        if (name.length > 170) return
        visitorNameState.value = name
        // Blank is checked first, so an all-space name reports the blank error even if it also
        // fails the character check.
        visitorNameErrorState.value =
                if (name.trim().isEmpty()) {
                    R.string.ed_blank_error
                } else if (!StringUtils.isValidCharacter(name)) {
                    R.string.error_message_invalid_character
                } else {
                    noError
                }
        updateSubmittable()
    }

    fun onNameKanaChanged(nameKana: String) {
        // Uses the same 170-character cap as the name; longer input is ignored.
        if (nameKana.length > 170) return
        visitorNameKanaState.value = nameKana
        _visitorNameKanaBlankError.value = nameKana.trim().isEmpty()
        _visitorNameKanaValidationError.value = !StringUtils.validateFullWidthKatakana(nameKana)
        updateSubmittable()
    }

    /**
     * No length cap applies here, unlike the other text handlers.
     */
    fun onPhoneChanged(phone: String) {
        visitorPhoneState.value = phone
        _visitorPhoneBlankError.value = phone.isEmpty()
        _visitorPhoneValidationError.value = !StringUtils.validatePhoneNumber(phone)
        updateSubmittable()
    }

    /**
     * The navigator is cast to PageTracker; if it isn't one, the cast throws.
     */
    fun trackPageView() {
        (navigator as PageTracker).trackPageViewEvent()
    }

    /**
     * Any value is stored, but a gender of 0 or below keeps the form unsubmittable.
     */
    fun onGenderChanged(gender: Int) {
        visitorGenderState.value = gender
        updateSubmittable()
    }

    /**
     * Only seeds values and baselines; error flags and submittable keep their current values until
     * a change handler runs.
     */
    fun setVisitorInfo(visitorInfo: VisitorInfo) {
        visitorNameState.value = visitorInfo.getVisitorName()
        initialVisitorName = visitorNameState.value
        visitorNameKanaState.value = visitorInfo.getVisitorNameKana()
        initialVisitorNameKana = visitorNameKanaState.value
        // A missing gender becomes 0, which fails the gender check in updateSubmittable.
        visitorGenderState.value = visitorInfo.gender ?: 0
        // Stores the baseline after the state is set, so baseline and state start out equal and
        // contentChanged starts false.
        gender = visitorGenderState.value
        visitorPhoneState.value = visitorInfo.getTelephoneNumber()
        initialVisitorPhone = visitorPhoneState.value
        // toString() is applied directly, so a null address would become the text "null".
        visitorMailState.value = visitorInfo.mailAddress.toString()
        initialVisitorMail = visitorMailState.value
    }
}
