/*
 * Puts the given ViewModelProvider.Factory straight into the fragment's public field, so this must
 * run before the fragment uses that factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationdetails.ReservationDetailsFragment;

public abstract class ReservationDetailsFragmentInjector {
    public static void injectReservationStepsViewModelFactory(ReservationDetailsFragment instance, ViewModelProvider.Factory factory) {
        instance.reservationStepsViewModelFactory = factory;
    }
}
