package jp.co.valvilio.beauty.android.domain.model.response

/**
 * Base class for responses
 *
 */
open class BaseResponse {
    /**
     * This stays 0 when the response omits the field.
     */
    var status: Int = 0
    var errorDescription: String? = null
}
