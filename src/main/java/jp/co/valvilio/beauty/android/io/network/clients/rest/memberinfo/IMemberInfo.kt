/*
 * Declares two Retrofit calls that fetch member points from different absolute URLs, each
 * returning the Retrofit Response.
 */
package jp.co.valvilio.beauty.android.io.network.clients.rest.memberinfo

import jp.co.valvilio.beauty.android.io.dto.UserPointGetXDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface IMemberInfo {

    /**
     * Get member points api call.
     */
    @Headers("AuthType:memberInfoRequestAPI")
    @POST("https://service.example/pointapi/v4simpleget/rbeauty/simpleget.phtml")
    suspend fun memberPoints(): Response<String>

    /**
     * Unlike memberPoints, which POSTs and yields the body as a String, this one GETs a
     * UserPointGetXDto and uses the coupon call's AuthType.
     */
    @Headers("AuthType:restAccessTokenAPI")
    @GET("https://service.example/rbeauty/8/ecosystem-services-api/user/points")
    suspend fun memberPointsGetX(): Response<UserPointGetXDto>

}
