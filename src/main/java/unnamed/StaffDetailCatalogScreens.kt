/*
 * Renders a staff member's catalogue section: a bold name heading above a horizontally scrolling
 * row of catalogue cards. Each card's layout and click action are picked from the view model's
 * shop genre. Taps are passed back through handleAction with the catalogue's id. The view model is
 * only read for the genre and called on click, so no state is kept in these composables.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import jp.co.valvilio.beauty.android.domain.model.StaffCatalogue

/**
 * An empty catalogueList still shows the name heading, with an empty row under it.
 */
@Composable
fun StaffDetailCatalogListContainerScreen(
    staffName: String,
    catalogueList: List<StaffCatalogue>,
    viewModel: StaffDetailsViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = staffName,
            modifier = Modifier.padding(Dimens.padding_16dp),
            style = TextStyle(
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = Dimens.weight_700
            )
        )

        // Content padding insets only the two ends of the row, while spacedBy adds gaps only
        // between cards, so cards can still scroll into the padded edges.
        LazyRow(
            modifier = Modifier.padding(bottom = Dimens.padding_24dp),
            contentPadding = PaddingValues(horizontal = Dimens.padding_16dp),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp)
        ) {
            // The index is unused, and no key is given, so items are tracked by position rather
            // than by catalogue id when the list changes.
            itemsIndexed(catalogueList) { _, catalogue ->
                // The card layout and click event depend on the shop's genre
                when (viewModel.shopGenre) {
                    // Only HAIR gets the hair card; every other genre value falls through to the
                    // nail branch.
                    ShopGenre.HAIR -> {
                        StaffDetailCatalogHairScreen(
                            catalogue = catalogue,
                            onClick = {
                                viewModel.handleAction(
                                    action = ClickType.CATALOG_HAIR_CLICK,
                                    catalogId = catalogue.id
                                )
                            }
                        )
                    }

                    else -> {
                        // Same catalogue id as the hair branch, but a different ClickType, so the
                        // caller can tell which card was tapped.
                        StaffDetailCatalogNailScreen(
                            catalogue = catalogue,
                            onClick = {
                                viewModel.handleAction(
                                    action = ClickType.CATALOG_NAIL_CLICK,
                                    catalogId = catalogue.id
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
