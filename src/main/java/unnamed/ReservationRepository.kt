/*
 * Runs the reservation API's status check and create calls as cold flows. Each flow emits Loading,
 * then either Success with a parsed DTO or Failure with the exception's message, and runs on the
 * provider's IO dispatcher. Each flow passes the Retrofit response to a private parser, which
 * builds the result DTO from the error-body JSON together with the success body or the response
 * headers.
 */
package unnamed

import com.google.gson.Gson
import jp.co.valvilio.beauty.android.io.dto.Errors
import jp.co.valvilio.beauty.android.io.dto.ReservationResponseDto
import jp.co.valvilio.beauty.android.io.dto.ReservationStatusResponseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout
import okhttp3.RequestBody
import retrofit2.Response

class ReservationRepository(
    private val mApiDataSource: ApiDataSource,
    private val iDispatcherProvider: DispatcherProvider2
) {

    fun fetchReservationStatus(reservationId: String): Flow<ResourceState<ReservationStatusResponseDto>> =
        flow {
            emit(ResourceState.Loading())
            try {
                // The status check is cancelled after 10 seconds. The resulting timeout exception
                // is caught below and turned into a Failure.
                val statusCheckResponse = withTimeout(10000L) {
                    mApiDataSource.reservationApi().checkReservationStatus(reservationId)
                }
                val responseData = parseStatusBody(statusCheckResponse)
                emit(ResourceState.Success(responseData))
            } catch (e: Exception) {
                // Failure is emitted before the exception is recorded. A null message falls back
                // to the fixed text.
                emit(ResourceState.Failure(e.message ?: "API Error Occurred"))
                Logger.recordException(e)
            }
        }.flowOn(iDispatcherProvider.io())

    fun createReservation(jsonReservationData: RequestBody, reservationFlag: Int): Flow<ResourceState<ReservationResponseDto>> =
        flow {
            emit(ResourceState.Loading())
            try {
                // Unlike the status check, this call has no timeout of its own.
                val createReservationResponse =
                    mApiDataSource.reservationApi().createReservation(jsonReservationData, reservationFlag)
                val reservationResponse = parseReservationBody(createReservationResponse)
                emit(ResourceState.Success(reservationResponse))
            } catch (e: Exception) {
                emit(ResourceState.Failure(e.message ?: "API Error Occurred"))
                Logger.recordException(e)
            }
        }.flowOn(iDispatcherProvider.io())

    // Errors are read from the error body; the status comes from the successful body.
    private fun parseStatusBody(statusCheckResponse: Response<ReservationStatusResponseDto>): ReservationStatusResponseDto {
        // A missing or empty error body leaves the list empty; otherwise its JSON is mapped into
        // fresh Errors objects.
        val errors: List<Errors> = statusCheckResponse.errorBody()?.string()?.let {
            if (it.isNotEmpty()) Gson().fromJson(
                it, ReservationStatusResponseDto::class.java
            ).errors.map { err ->
                Errors(err.code, err.message)
            }
            else null
        } ?: emptyList()
        val reservationStatus = statusCheckResponse.body()?.reservationStatus

        // Only logs the missing status; parsing still continues and returns a result.
        if (reservationStatus.isNullOrEmpty()) {
            logError("Reservation Status is Empty or Null")
        }

        // A missing body or status becomes an empty string, so the DTO always carries a non-null
        // text.
        val reservationStatusText = statusCheckResponse.body()?.reservationStatus ?: ""

        return ReservationStatusResponseDto(
            reservationStatusText,
            errors
        )
    }

    private fun parseReservationBody(createReservationResponse: Response<DummyNeededDto>): ReservationResponseDto {
        val errors: List<Errors> = createReservationResponse.errorBody()?.string()?.let {
            if (it.isNotEmpty()) Gson().fromJson(
                it, ReservationResponseDto::class.java
            ).errors?.map { err ->
                Errors(err.code, err.message)
            }
            else null
        } ?: emptyList()

        // OkHttp header lookup ignores case. A header that is absent is passed on as null.
        val urlHeader = createReservationResponse.headers()["location"]
        val xSpuFlagHeader = createReservationResponse.headers()["x-spu-flag"]

        return ReservationResponseDto(urlHeader, xSpuFlagHeader, errors)
    }

    fun logError(message: String) {
        Logger.recordReservationStatus(message)
    }
}
