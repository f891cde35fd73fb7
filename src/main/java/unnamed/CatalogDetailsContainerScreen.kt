/*
 * Turns the catalog detail view model's state into one screen: a centered spinner while loading, a
 * loading screen for an unpublished salon, an error screen whose retry reloads with the view
 * model's own shop id, catalog id and genre, or the details screen. Staff and reservation clicks
 * go to the salon view model, and only when staff info is present.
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
fun CatalogDetailsContainerScreen(salonTopViewModel: SalonTopViewModel, catalogDetailsViewModel: CatalogDetailViewModel) {
    val uiState by catalogDetailsViewModel.getUiState().collectAsState()

    // Branches are tried in order, so loading hides the unpublished flag, which in turn hides any
    // error text.
    when {
        uiState.isLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.gray_f7f7f7),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(Dimens.circular_loading_indicator_size)
            }
        }
        uiState.isUnpublishedSalon -> {
            LoadingScreen()
        }
        // Whitespace-only error text is not treated as an error.
        uiState.error.isNotBlank() -> {
            ErrorWithRetryButtonScreen(onRetryClick = {
                catalogDetailsViewModel.loadCatalogDetails(catalogDetailsViewModel.shopId, catalogDetailsViewModel.catalogId, catalogDetailsViewModel.shopGenre)
            })
        }
        else -> {
            // With null data and no other flag set, nothing is drawn.
            uiState.data?.apply {
                CatalogDetailsScreen(
                    shopGenre = catalogDetailsViewModel.shopGenre,
                    catalogDetails = this,
                    onStaffItemClick = { staffInfo?.let { salonTopViewModel.openStaffDetails(it.id) } },
                    onReservationButtonClick = {
                        staffInfo?.let {
                            catalogDetailsViewModel.trackReservationStepOpen()
                            salonTopViewModel.openReservationWithStaff(staffId = it.id)
                        }
                    }
                )
            }
        }
    }
}
