package jp.co.valvilio.beauty.android.domain.model.response

/**
 * Member name response
 *
 */
class MemberNameResponse(var lastName: String? = null, var firstName: String? = null)
    : BaseResponse()
