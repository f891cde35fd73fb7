/*
 * Member injector that assigns the given ViewModelProvider.Factory to the coupon selection
 * fragment's reservationStepsViewModelFactory field, replacing any earlier value.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.couponselection.CouponSelectionFragment;

public abstract class CouponSelectionFragmentInjector {
    public static void injectViewModelFactory(CouponSelectionFragment couponSelectionFragment,
                                              ViewModelProvider.Factory factory) {
        couponSelectionFragment.reservationStepsViewModelFactory = factory;
    }
}
