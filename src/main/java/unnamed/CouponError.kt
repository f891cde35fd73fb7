package unnamed

/**
 * Every flag defaults to true, so a default instance reports all three errors.
 */
data class CouponError(
    val isMenuError: Boolean = true,
    val isAmountError: Boolean = true,
    val isDateTimeError: Boolean = true
)
