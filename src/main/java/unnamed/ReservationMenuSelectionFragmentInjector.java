/*
 * Static helper that stores the given ViewModelProvider.Factory in the fragment's
 * reservationStepsViewModelFactory field without any check, so a null factory is stored as is.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.menuselection.ReservationMenuSelectionFragment;

public abstract class ReservationMenuSelectionFragmentInjector {
    public static void injectViewModelFactory(ReservationMenuSelectionFragment reservationMenuSelectionFragment, ViewModelProvider.Factory factory) {
        reservationMenuSelectionFragment.reservationStepsViewModelFactory = factory;
    }
}
