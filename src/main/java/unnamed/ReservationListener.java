/*
 * Single-method callback interface, invoked through seeAllReservationsClicked.
 */
package unnamed;

public interface ReservationListener {

    void seeAllReservationsClicked();
}
