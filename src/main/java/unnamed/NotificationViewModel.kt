package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The top tab's reservation sections: the member's upcoming and past reservations in the tab's
 * genres. A loaded flag stays set until the screen marks the list stale; a failed load leaves it
 * unset (and the list empty), so the next visit asks again.
 */
class NotificationViewModel(
    private val preferences: Preferences,
    private val searchRepository: SearchRepository
) : BaseViewModel3() {
    val upComingReservations = MutableLiveData<List<UpcomingReservationQuery.Reservation>>()
    val pastReservations = MutableLiveData<List<ReservationHistoryQuery.Reservation>>()
    val upcomingLoaded = ObservableBoolean()
    val pastLoaded = ObservableBoolean()
    val tabSelected = ObservableField<Int>()

    /** The reservation section's header opens the member's reservation list. */
    fun openReservation() {
        (navigator as ReservationListener).seeAllReservationsClicked()
    }

    private fun genres(tab: Int): List<String> = searchRepository.getGenresForSubtype(tab).map { it.rawValue }

    fun loadUpcomingReservations(tab: Int) {
        viewModelScope.launch {
            val data = runCatching { (preferences.loadReservationStatus(genres(tab)) as ApiResponse<*>?)?.data }
                .onFailure { AppLog.logMessage(logTag, "loadUpcomingReservations: $it") }
            upcomingLoaded.set(data.isSuccess)
            upComingReservations.value =
                (data.getOrNull() as UpcomingReservationQuery.Data?)?.futureReservations?.reservations.orEmpty()
        }
    }

    fun loadPastReservations(tab: Int) {
        viewModelScope.launch {
            val data = runCatching { (preferences.loadPointStatus(genres(tab)) as ApiResponse<*>?)?.data }
                .onFailure { AppLog.logMessage(logTag, "loadPastReservations: $it") }
            pastLoaded.set(data.isSuccess)
            pastReservations.value =
                (data.getOrNull() as ReservationHistoryQuery.Data?)?.reservationHistory?.reservations.orEmpty()
        }
    }
}
