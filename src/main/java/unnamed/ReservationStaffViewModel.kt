/*
 * Loads staff choices for a reservation step and turns each emitted result into either screen
 * state or a navigator call. loadStaffSelection collects the use case flow in viewModelScope and
 * updates uiStateFlow on loading, failure and usable data. Unpublished, non-reservable or reset
 * results go to the navigator instead. setIsFreeReservation separately copies the flag from
 * another view model's state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.ReservationStaffData
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ReservationStaffViewModel(private val getStaffSelectionUseCase: ReservationStaffUseCase) :
	BaseViewModel3() {

	/**
	 * This is the only mutable source behind uiState, and every change goes through update so that
	 * it copies from the current value.
	 */
	private val uiStateFlow: MutableStateFlow<StaffSelectionScreenState> =
		MutableStateFlow(StaffSelectionScreenState())

	var freeReservation: Boolean = true

	val uiState: StateFlow<StaffSelectionScreenState> get() = uiStateFlow.asStateFlow()

	fun loadStaffSelection(
		position: Int,
		isFreeReservation: Boolean,
		resource: LocationFilter,
		selectedStaff: ReservationStaff?,
		selectedMenuList: List<ReservationSelectedMenu>
	) {
		// Each call starts a separate collection in viewModelScope, which lives as long as that
		// scope.
		val staffFlow = getStaffSelectionUseCase(
			position,
			isFreeReservation,
			resource,
			selectedStaff,
			selectedMenuList
		)
		staffFlow
			.onEach { outcome ->
				when (outcome) {
					is ResourceState.Success2 -> {
						// A null payload is treated as an unpublished salon. Otherwise a missing
						// staff list falls back to empty.
						val data = outcome.data as ReservationStaffData?
						val staffList: List<ReservationStaff> = data?.staffList.orEmpty()
						when {
							data == null -> {
								// No staff data: the salon is not published
								(navigator as StaffSelectionNavigator).showUnPublishedSalonPage()
								return@onEach
							}

							!data.isShopReservable -> {
								(navigator as StaffSelectionNavigator).showShopNotReservablePage()
								return@onEach
							}

							else -> {
								(navigator as StaffSelectionNavigator).trackPageViewEvent()
								// Staff data is reset
								if (data.isResourceReset) {
									// The state is not updated here, so isLoading keeps its
									// previous value, which may be true after Loading.
									(navigator as StaffSelectionNavigator).showResourceErrorMessage()
									return@onEach
								}
								// Clears any earlier error and replaces the list, while keeping
								// the other state fields from the current value.
								uiStateFlow.update { current ->
									current.copy(
										isLoading = false,
										error = "",
										isFreeReservation = data.isFreeReservation,
										data = staffList
									)
								}
								// Update free reservation status
								(navigator as StaffSelectionNavigator).updateFreeReservationStatus(data.isFreeReservation)
							}
						}
					}

					is ResourceState.Failure -> {
						// The previously shown staff list stays in place. Only the loading flag
						// and the error change.
						uiStateFlow.update { current ->
							current.copy(
								isLoading = false,
								error = outcome.error
							)
						}
					}

					is ResourceState.Loading -> {
						// Show loading
						uiStateFlow.update { current -> current.copy(isLoading = true) }
					}
				}
			}
			.launchIn(viewModelScope)
	}

	fun setIsFreeReservation(viewModel: ReservationViewModel2) {
		val state = viewModel.uiState.value as ReservationStepScreenState
		// If reservationTop is null, freeReservation stays true.
		freeReservation = state.reservationTop?.isFreeReservation ?: true
	}
}
