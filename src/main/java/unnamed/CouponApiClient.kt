/*
 * Logs a tag, then creates a Retrofit proxy for ICoupon and passes the five coupon-list arguments
 * unchanged to its couponList call, returning that call's result.
 */
package unnamed

import jp.co.valvilio.beauty.android.io.network.clients.rest.coupon.ICoupon
import retrofit2.Retrofit

class CouponApiClient internal constructor(private val retrofit: Retrofit) {
    suspend fun getCouponList(
        isBeautyGlobalSiteRequest: Boolean,
        colorID: String?,
        sizeID: String,
        isLogicalDeletion: Int,
        earnPointId: String
    ) = run {
        AppLogger.log("APIService", "getCouponList")
        // A new proxy is built on every call; none is kept between calls.
        retrofit.create(ICoupon::class.java).couponList(
            isBeautyGlobalSiteRequest,
            colorID,
            sizeID,
            isLogicalDeletion,
            earnPointId
        )
    }
}
