/*
 * Sets a staff-details fragment's view-model factory from outside the fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.salontop.staffdetails.StaffDetailsFragment;

public abstract class StaffDetailsFactoryInjector {

    public static void setSalonTopViewModelFactory(StaffDetailsFragment instance, ViewModelProvider.Factory factory) {
        // Overwrites any factory already set on the fragment.
        instance.salonTopViewModelFactory = factory;
    }
}
