/*
 * Declares one Retrofit call that fetches the user's coupon list from an absolute URL, narrowed by
 * query parameters.
 */
package jp.co.valvilio.beauty.android.io.network.clients.rest.coupon

import jp.co.valvilio.beauty.android.domain.model.reservation.CouponListResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ICoupon {

    /**
     * A null shopExId drops that query parameter from the URL; the other four are always sent.
     */
    @Headers("AuthType:restAccessTokenAPI")
    @GET("https://service.example/rbeauty/8/ecosystem-services-api/user/coupons")
    suspend fun couponList(
        @Query("include-app-coupons") includeAppCoupons: Boolean,
        @Query("shopExId") shopExId: String?,
        @Query("menuIds") menuIds: String,
        @Query("price") price: Int,
        @Query("visitDate") visitDate: String
    ): CouponListResponse
}
