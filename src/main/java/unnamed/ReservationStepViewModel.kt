/*
 * Forwards each reservation-step action or query to the navigator cast to ReservationView. Every
 * call therefore needs the navigator to be a ReservationView, or the cast throws.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate

class ReservationStepViewModel : BaseViewModel3() {

    /**
     * Back returns to staff selection, while onStaffClick moves on to menu selection.
     */
    fun goBack() {
        (navigator as ReservationView).showStaffSelection()
    }

    /**
     * The user may proceed only when the view reports a free reservation.
     */
    fun canProceed(): Boolean = (navigator as ReservationView).isFreeReservation()

    fun selectDate(date: ReservationSelectedDate) {
        (navigator as ReservationView).showSelectedDate(date)
    }

    fun onNextClick() {
        (navigator as ReservationView).finish2()
    }

    fun onStaffClick() {
        (navigator as ReservationView).showMenuSelection()
    }

    fun showResourceError() {
        (navigator as ReservationView).showResourceErrorMessage()
    }

    fun getSelectedMenuList() = (navigator as ReservationView).getSelectedMenuList()

    fun getSelectedStaff() = (navigator as ReservationView).getSelectedStaff()

    fun clearSelection() {
        (navigator as ReservationView).showProgress()
    }

    fun setFreeReservationStatus(isFreeReservation: Boolean) {
        (navigator as ReservationView).updateFreeReservationStatus(isFreeReservation)
    }
}
