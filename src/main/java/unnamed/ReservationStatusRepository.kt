package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The reservation status repository, under the name the reservation screens, the web view client and the DI code (Kotlin and Java) give it. */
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
     * Load calls only return results and never update the LiveData; callers set it.
     */
    suspend fun loadReservationStatus(
        list: List<Any>
    ) = apiDataSource.executor.upcomingReservations(list as List<String>)

    suspend fun loadPointStatus(
        list: List<Any>
    ) = apiDataSource.executor.pastReservations(list as List<String>)

    fun setPointUsed(value: Boolean) {
        // Assigning value off the main thread makes LiveData throw.
        mutablePointStatus.value = value
    }

    fun updateReservationStatus(status: ReservationStatus2) {
        mutableReservationStatus.value = status
    }
}
