/*
 * Member injector that assigns the given ViewModelProvider.Factory to the staff selection
 * fragment's reservationStepsViewModelFactory field, replacing any earlier value.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.staffselection.StaffSelectionFragment;

public abstract class StaffSelectionFragmentInjector {
    public static void injectViewModelFactory(StaffSelectionFragment staffSelectionFragment,
                                              ViewModelProvider.Factory factory) {
        staffSelectionFragment.reservationStepsViewModelFactory = factory;

    }
}
