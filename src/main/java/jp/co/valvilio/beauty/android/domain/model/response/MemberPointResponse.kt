package jp.co.valvilio.beauty.android.domain.model.response

/**
 * Member point response
 *
 */
class MemberPointResponse(
    var fixedPoint: Int = 0,
    var limitedPoint: Int = 0,
    var cash: Int = 0,
    var rank: Int = 0)
    : BaseResponse()
