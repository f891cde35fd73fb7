/*
 * Two click callbacks, each given a shop identifier and a ReservationTab.
 */
package unnamed;

public interface ReservationListener2 {
    void onReservationCardClicked(String shopId, String reservationId, ReservationTab tab);

    void onSalonPhoneClicked(String shopExId, ReservationTab tab);
}
