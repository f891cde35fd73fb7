/*
 * Screen contract for showing a reservation, a facility list with its sort and paging flags, and
 * the progress, error, empty and retry states.
 */
package unnamed;

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation;

public interface ReservationView2 extends ScreenNavigator {
  void hideError();

  void hideProgress();

  void showEmpty();

  void showError();

  void showFacility(ShopSort sort, boolean pull, boolean more);

  void showFavoriteErrorMessage(int messageResource);

  void showReservation(ReservationInformation reservation);

  void showRetry();
}
