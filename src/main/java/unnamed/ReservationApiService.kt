/*
 * Thin wrappers over Retrofit reservation endpoints. Each method logs its call name, builds the
 * interface proxy from the shared Retrofit instance, and returns the raw Response. HTTP error
 * statuses come back inside the Response rather than as exceptions, so callers must check them.
 */
package unnamed

import jp.co.valvilio.beauty.android.io.dto.ReservationStatusResponseDto
import jp.co.valvilio.beauty.android.io.network.clients.rest.reservation.ICancelReservation
import jp.co.valvilio.beauty.android.io.network.clients.rest.reservation.ICreateReservation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit

class ReservationApiService(
    private val retrofit: Retrofit
) {

    suspend fun checkReservationStatus(transactionId: String): Response<ReservationStatusResponseDto> {
        AppLog.logMessage("APIService", "checkReservationStatus")
        // A new proxy is created on every call. The Response is returned unchecked.
        return retrofit.create(ICreateReservation::class.java).checkReservationStatus(transactionId)
    }

    suspend fun createReservation(
        requestBody: RequestBody,
        compass: Int
    ): Response<DummyNeededDto> {
        AppLog.logMessage("APIService", "createReservation")
        // compass is passed through unchanged as the shop identifier expected by the interface.
        return retrofit.create(ICreateReservation::class.java).createReservation(requestBody, compass)
    }

    /**
     * Cancels the reservation (the cancel repository's call): compass is the shop id sent as
     * X-Shop-Id, as in createReservation. The body is an empty JSON object.
     */
    suspend fun fetchReservationStatus(reservationId: String, compass: Int): Response<DummyNeededDto> {
        // Logged under the endpoint name it actually calls, not the method name.
        AppLog.logMessage("APIService", "cancelReservation")
        return retrofit.create(ICancelReservation::class.java)
            .cancelReservation(reservationId, compass, "{}".toRequestBody("application/json".toMediaType()))
    }

}
