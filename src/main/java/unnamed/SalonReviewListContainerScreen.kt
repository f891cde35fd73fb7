/*
 * Stacks, from top to bottom, the review sort and filter controls, a divider and the review list.
 * All three sit on a light gray background and share one ReviewListViewModel.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SalonReviewListContainerScreen(
    reviewViewModel: ReviewListViewModel,
    listState: LazyListState
) {
    Column(
        modifier = Modifier.background(AppColors.gray_f7f7f7),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReviewSortAndFilterScreen(reviewViewModel)
        Divider(color = AppColors.gray_D1D1D1)
        // The caller supplies listState, so it owns the list's scroll position.
        ReviewListScreen(reviewViewModel, listState)
    }
}
