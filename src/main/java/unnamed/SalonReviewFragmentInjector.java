/*
 * Static setter that stores the given ViewModelProvider.Factory in the fragment's
 * salonTopViewModelFactory field and does nothing else.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.salontop.review.SalonReviewListFragment;

public abstract class SalonReviewFragmentInjector {
    public static void injectSalonTopViewModelFactory(SalonReviewListFragment instance, ViewModelProvider.Factory salonTopViewModelFactory) {
        instance.salonTopViewModelFactory = salonTopViewModelFactory;
    }
}
