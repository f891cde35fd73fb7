/*
 * Runs the reservation cancel call as a cold flow of ResourceState on the IO dispatcher. It also
 * turns a response's error body into a ReservationResponseDto. Each collection emits Loading, then
 * either Success2 with the raw response or Failure if the call throws. A non-2xx response still
 * arrives as Success2, so callers pass it to parseErrorResponse. refreshAuth reloads member
 * information through the session manager.
 */
package unnamed

import com.google.gson.Gson
import jp.co.valvilio.beauty.android.io.dto.Errors
import jp.co.valvilio.beauty.android.io.dto.ReservationResponseDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class ReservationRepository2(
    private val mApiDataSource: ApiDataSource,
    private val iDispatcherProvider: DispatcherProvider2,
    private val authManager: SessionManager2
) {
    fun observeReservationStatus(
        reservationId: String,
        compass: Int
    ) = flow {
        emit(ResourceState.Loading())
        try {
            // This service method posts the cancel request, with an empty JSON body, for the given
            // reservation and shop.
            val response = mApiDataSource.getReservationClient().fetchReservationStatus(reservationId, compass)
            emit(ResourceState.Success2(response = response))
        } catch (exception: Exception) {
            // A null exception message falls back to a fixed text. The exception is recorded after
            // Failure is emitted.
            emit(ResourceState.Failure(exception.message ?: "API Error Occurred"))
            AppLog.recordException2(exception)
        }
    }.flowOn(iDispatcherProvider.io())


    fun parseErrorResponse(response: Response<DummyNeededDto>?): ReservationResponseDto {

        // Reading the error body consumes it, so it can be parsed only once. A null response, a
        // missing body or an empty string all lead to an empty error list.
        val rawError = response
            ?.errorBody()
            ?.string()
            ?.takeIf { it.isNotEmpty() }

        val errors = rawError?.let {
            Gson().fromJson(
                it,
                ReservationResponseDto::class.java
            ).errors?.map { backendError ->
                Errors(
                    code = backendError.code,
                    message = backendError.message
                )
            }
        } ?: emptyList()

        // Only the errors field is filled. The other two fields are always null.
        return ReservationResponseDto(null, null, errors)
    }

    suspend fun refreshAuth() {
        authManager.loadMemberInformation()
    }
}
