/*
 * Carries one review's scores, text, date and optional reply; hasReviewReply is set separately and
 * is not derived here from whether reviewReply is null.
 */
package jp.co.valvilio.beauty.android.domain.model

data class SalonReviewItem(
    val evaluation: Double,
    val skillScore: Double,
    val serviceScore: Double,
    val atmosphereScore: Double,
    val stars: Double,
    val reviewTitle: String,
    val reviewContent: String,
    val reviewDate: String,
    val reviewReply: String?,
    val hasReviewReply: Boolean,
    val reviewInfo: String,
    val menuList: String
)
