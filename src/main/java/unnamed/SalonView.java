/*
 * Combines navigation, salon-top and retry callbacks with reservation and phone actions.
 */
package unnamed;

public interface SalonView extends ScreenNavigator, SalonTopCallbacks, OnRetryClickListener {
  void openReservationSteps(String shopExId);

  void onSalonPhoneClicked(String phoneNumber);
}
