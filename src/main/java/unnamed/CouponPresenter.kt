package unnamed

class CouponPresenter : BaseViewModel3() {
    
    /**
     * Track screen view event based on coupon availability
     * @param couponList list of coupons
     */
    fun trackCouponView(couponList: List<*>) {
        // Only emptiness is checked, never the coupon contents.
        val listItem = if (couponList.isNotEmpty()) {
            "select_coupon"
        } else {
            "no_coupon"
        }
        (navigator as AnalyticsTracker2).trackPageViewEvent(listItem)
    }
}
