/*
 * Compose entry screen for staff details that observes the view model's uiState and recomposes on
 * each new state. It shows a loading indicator, an empty state for an unpublished salon, an error
 * screen with a retry button, or the details themselves.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun StaffDetailsContainerScreen(viewModel: StaffDetailsViewModel) {
    val state by viewModel.uiState.collectAsState()

    // Branches are checked in order, so loading hides both the unpublished flag and any error, and
    // an unpublished salon hides an error.
    when {
        state.isLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.gray_f7f7f7),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator(size = Dimens.circular_loading_indicator_size)
            }
        }
        state.isUnpublishedSalon -> EmptyStateScreen()
        // A blank or whitespace-only error counts as no error; the retry button sends RETRY_CLICK
        // to the view model.
        state.error.isNotBlank() -> ErrorWithRetryButtonScreen(
            onRetryClick = { viewModel.handleAction(ClickType.RETRY_CLICK) },
        )
        else -> {
            val s = state.staffDetails
            // When there is no error but staffDetails is null, nothing is drawn.
            s?.let {
                StaffDetailsScreen(viewModel, it)
            }
        }
    }
}
