package unnamed

import jp.co.valvilio.beauty.android.domain.model.response.BaseResponse
import retrofit2.HttpException

/**
 * Turns a failed call into an empty response of the expected type, so the master-data Singles
 * end in a value: status is the HTTP code of an HttpException (0 for any other failure) and
 * errorDescription the failure's message.
 */
object ErrorResponseFactory {
    @JvmStatic
    fun <T : BaseResponse> fromError(error: Throwable, type: Class<T>): T =
        type.getDeclaredConstructor().newInstance().apply {
            status = (error as? HttpException)?.code() ?: 0
            errorDescription = error.localizedMessage
        }
}
