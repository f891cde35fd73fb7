/*
 * Member injection that assigns the given factory to the reservationStepsViewModelFactory field of
 * a RequestFromSalonFragment. The field must be accessible from this package.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.requestfromsalon.RequestFromSalonFragment;

public abstract class RequestFromSalonFragmentInjector {

  public static void injectReservationStepsViewModelFactory(RequestFromSalonFragment fragment,
      ViewModelProvider.Factory reservationStepsViewModelFactory) {
    fragment.reservationStepsViewModelFactory = reservationStepsViewModelFactory;
  }

}
