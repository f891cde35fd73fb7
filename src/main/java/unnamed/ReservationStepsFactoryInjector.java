/*
 * Assigns a ViewModel factory straight into the confirmation fragment's field, so it has to run
 * before the fragment reads that field.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.ReservationConfirmationFragment;

public abstract class ReservationStepsFactoryInjector {
    public static void setViewModelFactory(ReservationConfirmationFragment reservationConfirmationFragment, ViewModelProvider.Factory factory) {
        reservationConfirmationFragment.reservationStepsViewModelFactory = factory;
    }
}
