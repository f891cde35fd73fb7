/*
 * Loads a tokushu's details for shopId and tokushuId and mirrors each outcome of the fetch into a
 * screen state flow. Callers set both ids, then call getTokushuDetails. The flow is collected in
 * viewModelScope, so collection stops when the view model is cleared. Each update copies the
 * current state, so fields it does not name keep their values.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.domain.model.TokushuDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import unnamed.Outcome.DataOutcome
import unnamed.Outcome.MessageOutcome
import unnamed.Outcome.ValueOutcome

class TokushuViewModel constructor(
    private val getTokushuDetailsUseCase: TokushuDetailsProvider,
    homeManager: BrowsingRepository,
) : BaseViewModel3() {

    var shopId: Int = 0
    var tokushuId: Int = 0
    /**
     * Read once at construction and sent as isWithComment on every fetch.
     */
    private var fromHome: Boolean = homeManager.isDevicePreferenceEnabled()

    private val uiStateFlow = MutableStateFlow(TokushuDetailsScreenState())
    val uiState: StateFlow<TokushuDetailsScreenState>
        get() = uiStateFlow.asStateFlow()

    /**
     * Requires navigator to be a TokushuDetailsNavigator; otherwise the cast throws
     * ClassCastException.
     */
    private fun trackPageView() {
        with(navigator as TokushuDetailsNavigator) { trackPageEvent() }
    }

    fun getTokushuDetails() {
        getTokushuDetailsUseCase.fetchTokushuDetails(
            salonId = shopId, tokushuId = tokushuId, isWithComment = fromHome
        )
            .mapLatest { outcome ->
                when (outcome) {
                    is ValueOutcome -> {
                        // A null payload is treated as an unpublished salon rather than as an
                        // error.
                        when (val tokushuDetails = outcome.data as TokushuDetails?) {
                            null -> uiStateFlow.update {
                                it.copy(
                                    isLoading = false,
                                    isUnpublishedSalon = true,
                                    error = ""
                                )
                            }
                            else -> uiStateFlow.update {
                                // The page view is tracked only after the details are stored, and
                                // only for a non-null payload.
                                it.copy(
                                    isLoading = false,
                                    error = "",
                                    tokushuDetails = tokushuDetails
                                )
                            }.also { trackPageView() }
                        }
                    }
                    is MessageOutcome -> uiStateFlow.update {
                        // Clears loading and shows the message, falling back to a fixed text when
                        // the message is null.
                        it.copy(
                            isLoading = false,
                            error = outcome.message ?: "API Error Occurred"
                        )
                    }
                    is DataOutcome -> {
                        uiStateFlow.update { it.copy(isLoading = true) }
                    }
                }
            }.launchIn(viewModelScope)
    }

}
