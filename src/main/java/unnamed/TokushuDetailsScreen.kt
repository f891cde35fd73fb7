package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.TokushuDetails

@Composable
fun TokushuDetailsScreen(salonTopViewModel : SalonTopViewModel, tokushuDetails: TokushuDetails) {
    // The whole screen scrolls as one column; scroll position survives recomposition.
    Column(
        modifier = Modifier
            .background(White)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CatchScreen(tokushuDetails.catch)
        ImageSliderScreen(tokushuDetails.images)
        // The category section is left out entirely when there are no categories.
        if (tokushuDetails.categoryList.isNotEmpty()) {
            MenuCategoryContent(tokushuDetails.categoryList)
        }
        // Shown regardless of whether categories or menus exist.
        TokushuDetailsInfo(tokushuDetails)
        if (tokushuDetails.menuList.isNotEmpty()) {
            // The divider is drawn only together with the menu, so an empty menu list leaves no
            // stray separator.
            Divider(thickness = width_8dp, color = gray_f7f7f7)
            TokushuMenuScreen(salonTopViewModel, tokushuDetails.menuList)
        }
    }
}
