/*
 * Groups coupons into three separate lists by selectability and availability.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

data class CouponListResponse (
    val availableCoupons: List<CouponData>,
    val notSelectableCoupons: List<CouponData>,
    val unavailableCoupons: List<CouponData>
)
