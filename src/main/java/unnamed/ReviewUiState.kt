package unnamed

import jp.co.valvilio.beauty.android.domain.model.SalonReviewScreenInformation

/**
 * State of the review list: the first load shows the skeleton, a failure keeps its message, and a
 * loaded page with no screen information is the empty state.
 */
data class ReviewUiState(
    val isLoading: Boolean = true,
    val showSkeleton: Boolean = true,
    val isSorted: Boolean = false,
    val reviewErrorMessage: String = "",
    val salonReviewScreenInformation: SalonReviewScreenInformation? = null,
    val isFilterSuccess: Boolean = false,
)
