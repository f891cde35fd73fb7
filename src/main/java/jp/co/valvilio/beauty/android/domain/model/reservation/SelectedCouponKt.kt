/*
 * Formats and converts a SelectedCoupon's discount value, count and name, treating a missing value
 * as zero or empty.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.StringUtils

fun SelectedCoupon.getDisplayDiscount(): String {
    return "¥${StringUtils.formatStringNumberWithComma(this.discountValue ?: "0")}"
}

fun SelectedCoupon.getAppliedDiscount(): String {
    return "-¥${StringUtils.formatStringNumberWithComma(this.discountValue ?: "0")}"
}

/**
 * Parses without removing commas, so "1,000" gives 0 here but 1000 from getDiscountValue.
 */
val SelectedCoupon.price: Int get() {
    var price = 0
    this.discountValue?.let {
        try {
            price = it.toInt()
        } catch (e: Throwable) {
            // non-numeric values fall back to 0
        }
    }
    return price
}

fun SelectedCoupon?.getName(): String {
    return this?.couponName ?: ""
}

fun SelectedCoupon.getRemainingCouponCount(): Int {
    // Commas are stripped first, so "1,200" gives 1200; any other non-numeric text makes toInt
    // throw.
    return this.remainingCouponCount?.replace(",", "")?.toInt() ?: 0
}

fun SelectedCoupon.getDiscountValue(): Int {
    return this.discountValue?.replace(",", "")?.toInt() ?: 0
}
