package unnamed;

/**
 * Reservation listener that also receives the shop whose route was tapped.
 */
public interface SalonRouteClickListener extends ReservationListener2
{
	void onSalonRouteClicked(UpcomingReservationQuery.Shop shop);
}
