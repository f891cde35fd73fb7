/*
 * Shows categories as a lazy column, marking a row selected when its code is a key in the view
 * model's selected-filter map, and passes row clicks to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuCategory

@Composable
internal fun MenuFilterCategoryListScreen(
    modifier: Modifier,
    categoryList: List<ReservationMenuCategory>,
    viewModel: MenuFilterViewModel,
    onCategoryClick: (category: ReservationMenuCategory?) -> Unit
) {
    // Collecting as state recomposes the rows whenever the selected-filter map changes.
    val menuSelectedFilterList by viewModel.menuSelectedFilterList.collectAsState()
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // With a null key, rows are keyed by position, so reordering categories does not carry row
        // state along.
        items(items = categoryList, key = null, contentType = { null }) { category ->
            MenuCategoryItemScreen(
                item = category,
                selected = menuSelectedFilterList.containsKey(category.code),
                onCategoryClick = { onCategoryClick(category) }
            )
            // A divider follows every row, the last included.
            Divider(color = AppColors.transparent_5)
        }
    }
}
