package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/** The menu page's title row. */
@Composable
fun ReservationMenuHeader(viewModel: MenuSelectionViewModel) {
    Text(
        text = stringResource(R.string.txt_select_menu),
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(Dimens.padding_16dp),
        color = AppColors.black_333333,
        fontSize = Dimens.text_size_14sp,
        fontWeight = FontWeight.W600,
        lineHeight = Dimens.text_size_18sp
    )
}

/**
 * The menu page's sort choices (recommended, price up, price down) and its filter entry, which
 * shows the chosen categories.
 */
@Composable
fun menuSortAndFilterScreen(viewModel: MenuSelectionViewModel) {
    val selectedSortIndex by viewModel.selectedSortIndex.collectAsState()
    val selectedCategories by viewModel.selectedMenuCategories.collectAsState()
    val sortLabels = listOf(
        stringResource(R.string.menu_sort_default),
        stringResource(R.string.menu_sort_price_asc),
        stringResource(R.string.menu_sort_price_desc)
    )
    // The sort labels scroll sideways in the room the category filter leaves them: they fill a
    // row by themselves, and the filter, weighted after them, was left no width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(horizontal = Dimens.padding_16dp, vertical = Dimens.padding_8dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_12dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            sortLabels.forEachIndexed { index, label ->
                Text(
                    text = label,
                    modifier = Modifier.onSafeClick {
                        viewModel.onMenuAction(MenuActionType.SORT_MENU)
                        viewModel.setSortIndex(index)
                    },
                    color = if (index == selectedSortIndex) AppColors.blue_45a9bc else AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = if (index == selectedSortIndex) FontWeight.W600 else FontWeight.W300
                )
            }
        }
        Text(
            text = selectedCategories.ifEmpty { stringResource(R.string.menu_filter_label) },
            modifier = Modifier
                .padding(start = Dimens.padding_12dp)
                .onSafeClick { viewModel.onMenuAction(MenuActionType.FILTER_MENU) },
            color = AppColors.blue_006497,
            fontSize = Dimens.text_size_12sp,
            fontWeight = FontWeight.W300,
            textAlign = androidx.compose.ui.text.style.TextAlign.End,
            maxLines = 1
        )
    }
}
