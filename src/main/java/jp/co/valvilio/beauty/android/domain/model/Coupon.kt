/*
 * Immutable coupon values: discount amounts, code, name and remaining count.
 */
package jp.co.valvilio.beauty.android.domain.model

data class Coupon(
    val couponOriginalDiscount: Int,
    val couponDiscount: Int,
    val couponCode: String,
    val couponName: String,
    val couponRemainingCount: Int,
)
