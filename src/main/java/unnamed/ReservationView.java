/*
 * Declares what a reservation screen must offer: showing menu, staff and date choices, error and
 * progress display, closing through finish2, and reporting the selected menus, staff and
 * free-reservation flag.
 */
package unnamed;

import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.ReservationStaff;
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate;
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu;

public interface ReservationView {
    void showMenuSelection();

    void showStaffSelection();

    void showResourceErrorMessage();

    boolean isFreeReservation();

    void showSelectedDate(ReservationSelectedDate selectedDate);

    List<ReservationSelectedMenu> getSelectedMenuList();

    void updateFreeReservationStatus(boolean isFreeReservation);

    ReservationStaff getSelectedStaff();

    void finish2();

    void showProgress();
}
