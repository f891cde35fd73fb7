/*
 * Holds three coupon error flags: menu, under-amount and date-time, each true unless given.
 */
package unnamed

data class CouponError(
    val isMenuError: Boolean = true,
    val isUnderAmountError: Boolean = true,
    val isDateTimeError: Boolean = true
)
