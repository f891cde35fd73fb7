/*
 * Holds the tokens and member data in one mutable object. Extension functions reset it, read each
 * token as a string with an empty-string fallback, and check token expiry from the issue time.
 */
package jp.co.valvilio.beauty.android.domain.model

import r10.one.auth.Token
import unnamed.DateUtils

data class AuthData(
    var exchageToken: Token? = null,
    var backendApiAccessToken: BackendAccessToken? = null,
    var pointApiAccessToken: PointAccessToken? = null,
    var memberInformation: MemberInformation? = null,
    var userFvId: String? = null,
    var isMediationRequiredError: Boolean = false,
)


/**
 * Resets every field to its constructor default, so the same instance can be reused afterwards.
 */
fun AuthData.clearAuthData() {
    this.exchageToken = null
    this.backendApiAccessToken = null
    this.pointApiAccessToken = null
    this.memberInformation = null
    this.userFvId = null
    this.isMediationRequiredError = false
}

/**
 * Returns an empty string when no backend token is held, never null.
 */
fun AuthData.getBackendApiAccessTokenStr() : String{
    return this.backendApiAccessToken?.accessToken ?: ""
}

fun AuthData.getPointApiAccessTokenStr() : String{
    return this.pointApiAccessToken?.accessToken ?: ""
}

fun AuthData.getExchangeTokenStr() : String{
    return this.exchageToken?.value ?: ""
}

fun AuthData.getBrowserIdStr() : String{
    return this.userFvId ?: ""
}

/**
 * Passes null to the checker when no token is held; the result stays nullable, as the checker
 * returns it.
 */
fun AuthData.isBackendAPITokenExpired() : Boolean? {
    return DateUtils.Checker.isBackendTokenExpired(this.backendApiAccessToken?.issuedAt)
}

fun AuthData.isPointAPITokenExpired() : Boolean? {
    return DateUtils.Checker.isPointTokenExpired(this.pointApiAccessToken?.issuedAt)
}
