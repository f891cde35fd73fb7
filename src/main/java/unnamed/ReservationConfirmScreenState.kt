/*
 * Immutable screen state: a default instance is loading, with empty error strings, an empty coupon
 * list and all other flags false.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.CouponData

data class ReservationConfirmScreenState(
    val isLoading: Boolean = true,
    val isRsvLoading: Boolean = false,
    val error: String = "",
    val isUnpublishedSalon: Boolean = false,
    val data: List<CouponData> = emptyList(),
    val couponPopupError: String = "",
    val isCouponServiceUnavailable: Boolean = false
)
