/*
 * Renders the reservation menu screen from the view model's state and picks one of three views: a
 * centered loading spinner, an error screen whose retry sends RETRY back to the view model, or the
 * menu content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ReservationMenuBaseContainerScreen(viewModel: MenuSelectionViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    // Created above the when, so the scroll position is kept across recompositions and across
    // switches to loading or error and back.
    val lazyListState = rememberLazyListState()

    // Loading takes priority over an error, and the menu shows only when neither applies.
    when {
        uiState.value.isLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.gray_f7f7f7),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(size = Dimens.circular_loading_indicator_size)
            }
        }

        uiState.value.error.isNotBlank() -> {
            ErrorWithRetryButtonScreen {
                viewModel.onMenuAction(eventId = MenuActionType.RETRY)
            }
        }

        else -> {

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {

                ReservationMenuDataContainerScreen(
                    viewModel = viewModel,
                    menu = uiState.value.reservationMenu,
                    menuFilter = uiState.value.reservationMenuFilter,
                    isFull = uiState.value.isMenuFilterListLoading,
                    listState = lazyListState
                )

                // Drawn after the menu in the same Box, so it overlays the menu, which stays
                // visible.
                if (uiState.value.isMenuSelectionLoading) {
                    MenuSelectionLoadingScreen()
                }
            }
        }
    }
}
