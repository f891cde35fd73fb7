/*
 * Backend access token string with its issue time, used for the expiry check.
 */
package jp.co.valvilio.beauty.android.domain.model

data class BackendAccessToken(
    val accessToken: String,
    val issuedAt: Int,
)
