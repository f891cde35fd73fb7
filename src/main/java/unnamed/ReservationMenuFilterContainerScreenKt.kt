/*
 * Lays out a full-screen menu filter: the view model's category list fills the free height, and a
 * confirmation section sits beneath it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuCategory

@Composable
fun ReservationMenuFilterContainerScreen(
    viewModel: MenuFilterViewModel,
    onOkButtonClick: () -> Unit,
) {
    // Collecting as state recomposes this screen whenever the view model emits a new category
    // list.
    val state = viewModel.menuCategoryList.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f gives the list the height left after the confirmation section; a null click is
        // ignored, and any other category is toggled in the view model.
        MenuFilterCategoryListScreen(modifier = Modifier.weight(1f), categoryList = state.value,
            viewModel = viewModel,
            onCategoryClick = { category: ReservationMenuCategory? ->
                category?.let { viewModel.toggleMenuCategory(it) }
            }
        )
        MenuCategoryConfirmationScreen(viewModel, onOkButtonClick)
    }
}
