/*
 * Bundles one page of a salon's reviews with its names, an optional aggregate and a last-page
 * flag.
 */
package jp.co.valvilio.beauty.android.domain.model

data class SalonReviewScreenInformation(
    val salonName: String,
    val salonNameKana: String,
    val salonReviewAggregation: SalonReviewAggregation?,
    val salonReviews: List<SalonReviewItem>,
    val isLastPage: Boolean
)
