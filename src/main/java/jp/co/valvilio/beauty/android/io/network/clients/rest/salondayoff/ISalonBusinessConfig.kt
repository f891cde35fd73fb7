/*
 * Declares a Retrofit service that fetches one shop's business-hours configuration for a start and
 * end date.
 */
package jp.co.valvilio.beauty.android.io.network.clients.rest.salondayoff

import jp.co.valvilio.beauty.android.io.dto.SalonBusinessConfigDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface ISalonBusinessConfig {

  /**
   * The absolute URL overrides any Retrofit base URL, and returning a raw Response leaves HTTP
   * status checks to the caller.
   */
  @Headers("AuthType:restHmacHeaderV2API")
  @GET("https://catalog-gateway-api.example/rbeauty/0/shop-reservation-config-api/business-hours")
  suspend fun salonBusinessConfig(
    @Query("startdate") startDate: String,
    @Query("enddate") endDate: String,
    @Header("X-Shop-Id") shopId: String
  ): Response<SalonBusinessConfigDto>
}
