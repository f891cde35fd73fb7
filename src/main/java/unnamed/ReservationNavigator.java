/*
 * Callbacks a reservation screen uses to navigate. Besides retry handling, they report a chosen
 * date, open a date picker, dial a phone number and start the reservation steps.
 */
package unnamed;

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation;
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate;

public interface ReservationNavigator extends OnRetryClickListener {
    void onUserDateSelection(ReservationSelectedDate reservationSelectedDate);

    void openDateSelectionPopup();

    void openPhoneDialer(String str);

    void openReservationSteps(ReservationInformation reservationInformation);
}
