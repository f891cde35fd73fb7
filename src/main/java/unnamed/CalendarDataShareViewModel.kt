package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.valvilio.beauty.android.domain.model.SalonBusinessConfig

/**
 * Shared by the free-slot grid and the calendar of one activity: the salon's business days, which
 * the calendar greys out, and the date the user picks in the calendar, which the grid then shows.
 */
class CalendarDataShareViewModel : ViewModel() {
    private var salonBusinessHoursList: ArrayList<SalonBusinessConfig>? = null
    private val selectedDate = MutableLiveData("")

    val userSelectedDate: LiveData<String> get() = selectedDate

    fun getSalonBusinessHoursList(): ArrayList<SalonBusinessConfig>? = salonBusinessHoursList

    fun setSalonBusinessHoursList(list: ArrayList<SalonBusinessConfig>?) {
        salonBusinessHoursList = list
    }

    fun setDate(date: String) {
        selectedDate.value = date
    }
}
