/*
 * Shows special-feature details in two layers: a state-driven screen collects the view model's
 * uiState and chooses what to draw, and when details exist it passes them to a content screen that
 * lays them out in one scrolling column. The salon top view model is passed through only to the
 * menu list.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.TokushuDetails

/**
 * Stacks the catch text, images, optional categories, description and optional menu list top to
 * bottom in a white, vertically scrolling column.
 */
@Composable
fun TokushuDetailsScreen(salonTopViewModel : SalonTopViewModel, tokushuDetails: TokushuDetails) {
    Column(
        modifier = Modifier
            .background(white)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TokushuCatchScreen(tokushuDetails.catch)
        ImageSliderScreen(tokushuDetails.images)
        // The category section is omitted entirely when the list is empty.
        if (tokushuDetails.categoryList.isNotEmpty()) {
            MenuCategoryScreen(tokushuDetails.categoryList)
        }
        TokoshuDescriptionScreen(tokushuDetails.description)
        // The divider and menu list appear together, only when there is at least one menu.
        if (tokushuDetails.menuList.isNotEmpty()) {
            Divider(thickness = width_8dp, color = gray_f7f7f7)
            TokushuMenuScreen(salonTopViewModel, tokushuDetails.menuList)
        }
    }
}

/**
 * The special feature details of the view model's state: loading, an unpublished salon, an error
 * with retry, or the details themselves.
 */
@Composable
fun TokushuDetailsScreen(viewModel: TokushuViewModel, salonTopViewModel: SalonTopViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Branches are checked in order, so loading outranks an unpublished salon, which outranks an
    // error; if none apply and tokushuDetails is null, nothing is drawn.
    when {
        state.isLoading -> {
            Box(
                modifier = Modifier.fillMaxSize().background(gray_f7f7f7),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator(size = Dimens.circular_loading_indicator_size)
            }
        }
        state.isUnpublishedSalon -> EmptyStateScreen()
        // Any non-blank error message shows the retry screen, and retry asks the same view model
        // to fetch the details again.
        state.error.isNotBlank() -> ErrorWithRetryButtonScreen(onRetryClick = { viewModel.getTokushuDetails() })
        else -> state.tokushuDetails?.let { TokushuDetailsScreen(salonTopViewModel, it) }
    }
}
