package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The file's name for the repository; the Java graph, factories and view models name the class Preferences. */
typealias ReservationStatusRepository = Preferences

class Preferences(private val apiDataSource: ApiDataSource) {

    /**
     * Mutable holders stay private; observers only get the read-only LiveData views.
     */
    private val mutableReservationStatus = MutableLiveData<ReservationStatus2>()
    private val mutablePointStatus = MutableLiveData<Boolean>()

    val reservationStatus: LiveData<ReservationStatus2>
        get() = mutableReservationStatus

    val pointStatus: LiveData<Boolean>
        get() = mutablePointStatus

    /**
     * Load calls only return results and never update the LiveData; callers set it. The loads
     * are the member's upcoming and past reservations in the given genres.
     */
    suspend fun loadReservationStatus(
        list: List<String>
    ) = apiDataSource.executor.upcomingReservations(list)

    suspend fun loadPointStatus(
        list: List<String>
    ) = apiDataSource.executor.pastReservations(list)

    fun setPointUsed(value: Boolean) {
        // Assigning value off the main thread makes LiveData throw.
        mutablePointStatus.value = value
    }

    fun updateReservationStatus(status: ReservationStatus2) {
        mutableReservationStatus.value = status
    }
}
