package jp.co.valvilio.beauty.android.io.network.clients.rest.reservation

import jp.co.valvilio.beauty.android.io.dto.ReservationStatusResponseDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface ICancelReservation {
    /**
     * Cancel reservation api call.
     *
     * @param reservationId From create reservation response cancelReservation API "link".
     * @param shopId Shop id of the place where we want to reserve.
     * @param body Reservation model data for cancel reservation.
     */
    @Headers(
        "AuthType:reservationAPI",
        "X-Valid-User-Info:1"
    )
    /**
     * encoded = true inserts reservationId without escaping, so a value taken from a link keeps
     * its slashes and query characters. X-Shop-Id is sent as the Int in decimal text. Success must
     * be read from the Response status, since the body is discarded.
     */
    @PUT("https://service.example/rbeauty/8/reservation-api/user-reservations/cancel/{reservationId}")
    suspend fun cancelReservation(
        @Path(
            value = "reservationId",
            encoded = true
        ) reservationId: String,
        @Header("X-Shop-Id") shopId: Int,
        @Body body: RequestBody
    ): Response<Void>

    /**
     * checkReservationStatus api call, to know Reservation Confirm Status for Cancel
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
