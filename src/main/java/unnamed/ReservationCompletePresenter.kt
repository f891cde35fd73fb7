/*
 * A presenter for the reservation-complete screen. It casts navigator to ReservationScreen for
 * screen actions, sends click events to tracking, and builds the Calendar values for a calendar
 * entry. onReservationSelected must run before addToGoogleCalendar, or an empty reservationId is
 * passed on.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

class ReservationCompletePresenter(
    private val trackingManager: TrackingManager
) : BaseViewModel3() {

    /**
     * This stays empty until onReservationSelected stores the id.
     */
    private var reservationId: String = ""

    fun onReservationSelected(rsvId: String) {
        this.reservationId = rsvId
        (navigator as ReservationScreen).trackPageViewEvent()
    }

    fun onDetailsClicked() {
        (navigator as ReservationScreen).openReservationDetails()
    }

    fun addToGoogleCalendar(title: String?, startDateTime: Calendar, endDateTime: Calendar, shopExId: String) {
        trackEvent("booking:reservation_complete.open.calendar")
        (navigator as ReservationScreen).openGoogleCalendar(title, startDateTime, endDateTime, shopExId, reservationId)
    }

    fun trackEvent(event: String) {
        trackingManager.trackRatClick(event)
    }

    fun addMinutes(startDateTime: Calendar, minute: Int): Calendar {
        // Cloning keeps the caller's start unchanged; for example, a start of 10:00 plus 90 gives
        // 11:30.
        val endTime = startDateTime.clone() as Calendar
        endTime.add(Calendar.MINUTE, minute)
        return endTime
    }

    fun parseDateTime(date: String?, time: String?): Calendar {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN)
        // The date and time are joined with a space; input that does not match the pattern makes
        // parse throw.
        val parsedDate = dateFormat.parse("$date $time")
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        return calendar
    }

    /**
     * Each call picks one of the three images at random.
     */
    fun getCompleteImage() = listOf(R.drawable.complete_image_1, R.drawable.complete_image_2, R.drawable.complete_image_3).random()

    fun getRoktAttributes(): Map<String, String> =(navigator as ReservationScreen).roktAttributes
}
