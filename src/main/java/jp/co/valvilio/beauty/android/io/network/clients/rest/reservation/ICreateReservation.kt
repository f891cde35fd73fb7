package jp.co.valvilio.beauty.android.io.network.clients.rest.reservation

import jp.co.valvilio.beauty.android.io.dto.ReservationStatusResponseDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ICreateReservation {

    /**
     * Create reservation api call.
     *
     * @param jsonReservationData Reservation model data.
     * @param shopId Shop id of the place where we want to reserve.
     */
    @Headers(
        "AuthType:reservationAPI",
        "X-Valid-User-Info:1"
    )
    /**
     * shopId travels in the X-Shop-Id header, not in the body. The Response carries no body, so
     * callers must check its status. checkReservationStatus below hits the same endpoint as the
     * one in ICancelReservation.
     */
    @POST("https://service.example/rbeauty/8/reservation-api/user-reservations")
    suspend fun createReservation(
        @Body jsonReservationData: RequestBody,
        @Header("X-Shop-Id") shopId: Int
    ): Response<Void>

    /**
     * checkReservationStatus api call, to know Reservation Confirm Status.
     *
     * @param reservationId From create reservation response cancelReservation API "link".
     */
    @Headers("AuthType:reservationAPI")
    @GET("https://service.example/rbeauty/8/reservation-api/reservations/search/{reservationId}")
    suspend fun checkReservationStatus(
        @Path(
            value = "reservationId",
            encoded = true
        ) reservationId: String
    ): Response<ReservationStatusResponseDto>

}
