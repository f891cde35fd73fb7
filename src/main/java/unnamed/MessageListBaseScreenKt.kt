/*
 * Picks which screen to show from MyPageMessageViewModel's collected uiState. While loading, it
 * shows a centered indicator on a gray background. On an error, it shows a screen whose retry
 * button reloads the messages. Otherwise, it shows the message list.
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
fun MessageListBaseScreen(viewModel: MyPageMessageViewModel) {
    // The list state is remembered above the when, so it is kept across recompositions that switch
    // branches.
    val lazyColumnState = rememberLazyListState()
    val uiState by viewModel.uiState.collectAsState()
    when {
        uiState.isLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppColors.gray_f7f7f7),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(Dimens.circular_loading_indicator_size)
            }
        }
        // Loading is checked first, so an error shows only when not loading, and any non-empty
        // error string counts.
        uiState.error.isNotEmpty() -> {
            ErrorWithRetryButtonScreen {
                viewModel.getMessageList()
            }
        }
        else -> {
            MessageListContainerScreen(
                uiState.messageList,
                viewModel = viewModel,
                listState = lazyColumnState,
            )
        }
    }
}
