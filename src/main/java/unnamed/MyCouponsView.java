/*
 * A view callback for a coupon screen that adds coupon selection, with a user id, to the retry and
 * base callbacks.
 */
package unnamed;

import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon;

public interface MyCouponsView extends Callback2, OnRetryClickListener {

    void onCouponSelected(String userId, SelectedCoupon coupon);
}
