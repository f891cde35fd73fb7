/*
 * Stores the given ViewModelProvider.Factory in the fragment's reservationStepsViewModelFactory
 * field, replacing any value set before.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.setpoint.SetPointFragment;

public abstract class SetPointFragmentInjector {

	public static void setReservationStepsViewModelFactory(SetPointFragment instance, ViewModelProvider.Factory reservationStepsViewModelFactory) {
		instance.reservationStepsViewModelFactory = reservationStepsViewModelFactory;
	}
}
