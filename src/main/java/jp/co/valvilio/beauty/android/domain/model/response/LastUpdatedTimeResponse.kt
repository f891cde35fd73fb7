package jp.co.valvilio.beauty.android.domain.model.response

/**
 * Last updated time response
 *
 */
class LastUpdatedTimeResponse : BaseResponse() {
    /**
     * Both values default to 0 when the response omits them.
     */
    var areaMaster: Long = 0
    var appInfo: Long = 0
}
