/*
 * Holds a salon's aggregated review counts and scores, with extension functions that format them
 * for display or turn them into a star rating.
 */
package jp.co.valvilio.beauty.android.domain.model

import kotlin.math.floor

data class SalonReviewAggregation(
    val totalReviewCount: String,
    val totalCount: Int,
    val manReviewCount: Int,
    val womanReviewCount: Int,
    val totalSkill: Double,
    val totalService: Double,
    val totalStar: Double,
    val totalAtmosphere: Double,
    val totalEvaluation: Double,
    val isMenOptionEnable: Boolean,
    val isWomenOptionEnable: Boolean
)

/**
 * Wraps the raw count text in parentheses with a 件 suffix, so "12" becomes "(12件)".
 */
fun SalonReviewAggregation.totalReviewCount(): String = "(${this.totalReviewCount}件)"

fun SalonReviewAggregation.totalEvaluation(): String = "$totalEvaluation"

/**
 * Snaps the overall score down to a multiple of 0.5: 3.7 / 0.5 = 7.4, floored to 7, times 0.5
 * gives 3.5.
 */
fun SalonReviewAggregation.roundUpRating(): Float = (floor(totalEvaluation / 0.5) * .5).toFloat()

fun SalonReviewAggregation.totalSkill(): String = "$totalSkill"

fun SalonReviewAggregation.totalService(): String = "$totalService"

fun SalonReviewAggregation.totalAtmosPhere(): String = "$totalAtmosphere"
