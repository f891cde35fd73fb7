/*
 * Shows the staff-selection step of a reservation flow, choosing between a loading indicator, an
 * error screen with retry, or a scrolling list based on the uiState from
 * ReservationStaffViewModel. The list can start with a no-staff notice, then a toggle that limits
 * it to reservable staff, then one card per staff member. Retry parameters, staff selection and
 * event tracking all go through ReservationStepsViewModel, which holds the shop, menus and current
 * staff choice.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.ReservationStaff

@Composable
internal fun StaffSelectionListScreen(
    reservationStepsViewModel: ReservationStepsViewModel,
    staffSelectionViewModel: ReservationStaffViewModel
) {
    // collectAsState recomposes the screen on every emission; loading is checked before error, and
    // error before data, so data only renders when neither is set.
    val uiState by staffSelectionViewModel.uiState.collectAsState()
    val showWithoutStaffNotice: Boolean = uiState.isFreeReservation
    // remember keeps the toggle across recompositions, and it starts true, so the list shows only
    // reservable staff until the user switches it off.
    var isReserveCheckChecked by remember { mutableStateOf(true) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.gray_f7f7f7),
        contentAlignment = Alignment.TopStart
    ) {
        if (uiState.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.gray_f7f7f7),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(
                    size = Dimens.circular_loading_indicator_size
                )
            }
        } else if (uiState.error.isNotEmpty()) {
            ErrorWithRetryButtonScreen {
                // Retry rebuilds the request from the steps view model's current values at tap
                // time.
                staffSelectionViewModel.loadStaffSelection(
                    position = reservationStepsViewModel.shopId,
                    isFreeReservation = reservationStepsViewModel.isFreeReservation(),
                    resource = reservationStepsViewModel.getResourceForStaffSelection(),
                    selectedStaff = reservationStepsViewModel.selectedStaff,
                    selectedMenuList = reservationStepsViewModel.selectedMenuList
                )
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                if (showWithoutStaffNotice) {
                    item {
                        WithoutStaffSelectScreen(reservationStepsViewModel)
                    }
                }
                item {
                    // The count is computed from the full, unfiltered uiState.data, while the
                    // callback updates the local filter flag and logs a matching on or off event.
                    AvailableStaffScreen(reservationStepsViewModel.countReservableStaff(uiState.data)) { checked ->
                        isReserveCheckChecked = checked
                        if (checked) {
                            reservationStepsViewModel.trackEvent("booking:select_staff.nominatable_only_on")
                        } else {
                            reservationStepsViewModel.trackEvent("booking:select_staff.nominatable_only_off")
                        }
                    }
                }

                item {
                    // Every card is composed inside this single lazy item, so the cards are not
                    // laid out lazily one by one; an empty list shows no cards.
                    val staffNominated: List<ReservationStaff>
                    if (isReserveCheckChecked) {
                        val arr = uiState.data.filter { staff -> staff.isReservable }
                        staffNominated = arr
                    } else {
                        staffNominated = uiState.data
                    }
                    staffNominated.forEachIndexed { index, reservationStaff ->
                        val lastIndex = index == staffNominated.size - 1
                        StaffListCard(
                            reservationStepsViewModel,
                            reservationStaff,
                            if (lastIndex) Dimens.padding_16dp else Dimens.padding_8dp,
                            selectStaffId = { selectedStaff ->
                                reservationStepsViewModel.onStaffSelected(true, selectedStaff)
                            }
                        )
                    }
                }
            }
        }
    }
}
