/*
 * Response with inherited status fields plus four nullable strings: today, tomorrow, saturday and
 * sunday.
 */
package jp.co.valvilio.beauty.android.domain.model.response

/**
 * Current date type response
 *
 */
class CurrentDateTypeResponse : BaseResponse() {
    var today: String? = null
    var tomorrow: String? = null
    var saturday: String? = null
    var sunday: String? = null
}
