/*
 * Member injection for VisitorInfoFragment: writes the given ViewModelProvider.Factory straight
 * into the fragment's reservationStepsViewModelFactory field, replacing any earlier value.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.visitorinfo.VisitorInfoFragment;

public abstract class VisitorInfoInjector {
    public static void injectViewModelFactory(VisitorInfoFragment instance, ViewModelProvider.Factory reservationStepsViewModelFactory) {
        instance.reservationStepsViewModelFactory = reservationStepsViewModelFactory;
    }
}
