package unnamed

import jp.co.valvilio.beauty.android.io.dto.ReservationStatusResponseDto
import jp.co.valvilio.beauty.android.io.network.clients.rest.reservation.ICreateReservation
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.Retrofit

class ReservationApiService(
    private val retrofit: Retrofit
) {

    /**
     * A new service proxy is created on every call. The log line is written before the request, so
     * it appears even if the request throws.
     */
    suspend fun checkReservationStatus(transactionId: String): Response<ReservationStatusResponseDto> {
        AppLog.logMessage("APIService", "checkReservationStatus")
        return retrofit.create(ICreateReservation::class.java).checkReservationStatus(transactionId)
    }

    /**
     * requestBody and compass are forwarded to the endpoint unchanged.
     */
    suspend fun createReservation(
        requestBody: RequestBody,
        compass: Int
    ): Response<DummyNeededDto> {
        AppLog.logMessage("APIService", "createReservation")
        return retrofit.create(ICreateReservation::class.java).createReservation(requestBody, compass)
    }

}
