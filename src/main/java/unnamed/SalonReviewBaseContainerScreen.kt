/*
 * Chooses which review screen to show from the view model's collected UI state: a loading spinner,
 * an empty state, an error with a retry button, or the review list. The branches are checked in
 * order and the first match wins. If none match, nothing is drawn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SalonReviewBaseContainerScreen(reviewViewModel: ReviewListViewModel) {
    val uiState by reviewViewModel.uiState.collectAsState()
    // Held at this level, so the scroll position survives while the list branch leaves composition
    // and comes back.
    val scrollState = rememberLazyListState()
    when {
        // The spinner needs loading with no filter result and no error; loading with an error
        // falls through to the error branch.
        uiState.isLoading
                && uiState.isFilterSuccess.not()
                && uiState.reviewErrorMessage.isBlank() -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.gray_f7f7f7),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator(size = Dimens.circular_loading_indicator_size)
            }
        }
        // The empty state takes priority over an error message and over the list.
        uiState.isFilterSuccess -> {
            EmptyStateScreen()
        }
        uiState.reviewErrorMessage.isNotBlank() -> {
            ErrorWithRetryButtonScreen(onRetryClick = {
                reviewViewModel.handleAction(TrackingEvent.RETRY_CLICK)
            })
        }
        // This check reads the view model directly, not uiState, so the list shows only once the
        // screen information is non-null.
        reviewViewModel.salonReviewScreenInformation != null -> {
            SalonReviewListContainerScreen(reviewViewModel = reviewViewModel, listState = scrollState)
        }
    }
}
