package unnamed

/**
 * The date checks and formats of DateUtils.Checker, under the name their coupon and calendar
 * callers use.
 */
typealias CouponDateFormat = DateUtils.Checker
