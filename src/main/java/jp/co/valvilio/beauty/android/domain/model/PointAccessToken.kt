/*
 * Holds a point access token string with the integer it was issued at.
 */
package jp.co.valvilio.beauty.android.domain.model

data class PointAccessToken(
    val accessToken: String,
    val issuedAt: Int
)
