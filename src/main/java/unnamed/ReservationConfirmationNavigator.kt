package unnamed

import jp.co.valvilio.beauty.android.io.dto.Errors

/**
 * What the confirmation view model asks of its screen: show errors, refresh points and coupons,
 * open pages, go back or on to the completion screen.
 */
interface ReservationConfirmationNavigator {
    fun openWebView(url: String)
    fun onGetReservationConfirmationError(error: ReservationError)
    fun onReservationSalonStatus(isUnpublished: Boolean)
    fun onHandleBackPress()
    fun openCompleteScreen(reservationId: String, spuFlag: Int?)
    fun updateUserPoint()
    fun trackPageViewEvent()
    fun fetchPointAndCoupon()
    fun setReservationError(errors: List<Errors>)
    fun setCouponResetError(couponError: ReservationError)
    fun checkPointStatus(isHandleBackPressAllow: Boolean)
}
