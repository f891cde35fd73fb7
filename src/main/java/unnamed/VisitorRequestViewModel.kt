/*
 * Holds the visitor request text in StateFlows and validates it as the user edits. Saving is
 * enabled only when the text is valid and differs from the last restored value. Saving records a
 * tracking click and then hands the text to a BookingNavigator.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import kotlinx.coroutines.flow.MutableStateFlow

class VisitorRequestViewModel(private val trackingManager: TrackingManager) : BaseViewModel3() {

  /**
   * A sentinel meaning no error; otherwise the error flow holds a string resource id.
   */
  private val noError = -1
  val saveEnabled = MutableStateFlow(false)
  val visitorRequest = MutableStateFlow("")
  private var lastSavedVisitorRequest = ""
  val visitorRequestErrorMessage = MutableStateFlow(noError)

  // Saving is possible only for valid input that differs from the last saved value
  fun updateSaveEnabled() {
    saveEnabled.value = visitorRequestErrorMessage.value == noError &&
        visitorRequest.value != lastSavedVisitorRequest
  }

  fun restoreVisitorRequest(visitorRequest: String) {
    this.visitorRequest.value = visitorRequest
    lastSavedVisitorRequest = visitorRequest
  }

  fun validateVisitorRequest(text: String) {
    // Text over 500 characters is ignored entirely, so the stored text, error and save state keep
    // their previous values.
    if (text.length > 500) {
      return
    }
    if (StringUtils.isValidCharacter(text).not()) {
      visitorRequestErrorMessage.value = R.string.wrong_char_format
    } else {
      visitorRequestErrorMessage.value = noError
    }
    visitorRequest.value = text
    updateSaveEnabled()
  }

  fun onSaveClicked() {
    trackingManager.trackRatClick("booking:request_to_salon.set")
    (navigator as BookingNavigator).saveVisitorRequest(visitorRequest.value)
  }
}
