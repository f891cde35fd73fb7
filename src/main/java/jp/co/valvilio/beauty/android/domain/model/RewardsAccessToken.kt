package jp.co.valvilio.beauty.android.domain.model

/**
 * Represents a Rewards Access Token
 *
 */
data class RewardsAccessToken(val accessToken: String, val issuedAt: Int)
