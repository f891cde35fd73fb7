/*
 * Adds to ReservationListener2 one callback taking a genre and a reference id.
 */
package unnamed;

public interface NetReserveListener extends ReservationListener2 {

    void onNetReserveClicked(String genre, String referenceId);
}
