/*
 * Member injection that assigns the given factory to the reservationStepsViewModelFactory field of
 * a ReservationCompleteFragment. The field must be accessible from this package.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationcomplete.ReservationCompleteFragment;

public abstract class ReservationCompleteFragmentInjector {

  public static void injectReservationStepsViewModelFactory(ReservationCompleteFragment fragment,
      ViewModelProvider.Factory reservationStepsViewModelFactory) {
    fragment.reservationStepsViewModelFactory = reservationStepsViewModelFactory;
  }

}
