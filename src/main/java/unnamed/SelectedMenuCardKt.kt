/*
 * Renders a reservation's selected menus as a list, each with a remove button, followed by a
 * summary row showing the count and the total price. SelectedMenuCardScreen emits one
 * ReservationTopMenuItem and a divider per menu, then a single MenuTotalArea. A tap on a remove
 * button goes back to the caller together with the menu it belongs to. None of these composables
 * hold state, and count and totalPrice are shown exactly as passed, without being checked against
 * the list.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.getMenuName
import jp.co.valvilio.beauty.android.domain.model.reservation.getMenuPrice

/**
 * Shows a count group and a price group. SpaceBetween pushes them to opposite edges, and
 * Alignment.Top lines up their top edges.
 */
@Composable
internal fun MenuTotalArea(
    count: Int, totalPrice: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.padding_16dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The count sits between a prefix string and a suffix string in the same 12sp light style,
        // so only the number stands out.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.selected_menu_count_prefix),
                style = TextStyle(
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_18sp
                )
            )
            // Spaces pad the number so it does not touch the surrounding text; for example, a
            // count of 3 renders as " 3 " in 16sp semibold.
            Text(
                " $count ",
                style = TextStyle(
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_16sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_24sp
                )
            )
            Text(
                stringResource(R.string.selected_menu_count_suffix),
                style = TextStyle(
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_18sp
                )
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The total label uses the same light 12sp style as the count's prefix and suffix.
            Text(
                stringResource(R.string.selected_menu_total),
                style = TextStyle(
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_18sp
                )
            )
            // totalPrice is shown verbatim, so the caller must format the currency.
            Text(
                totalPrice,
                style = TextStyle(
                    color = AppColors.pink_cc577,
                    fontSize = Dimens.text_size_16sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_24sp
                )
            )
        }
    }
}

/**
 * Shows one selected menu as a row: a remove button, optional discount chips above the menu name,
 * and the price aligned to the right edge.
 */
@Composable
internal fun ReservationTopMenuItem(
    menu: ReservationSelectedMenu,
    onRemoveItemClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.padding_8dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name column all leftover width after the price is measured, so long
        // names wrap instead of pushing the price off the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            RemoveImageButton({ onRemoveItemClick() })
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Chips are composed only when discount targets exist, which avoids an empty chip
                // area with stray bottom padding. The second chip list is always passed empty.
                if (menu.discountTargets.isNotEmpty())
                    MenuChipViewScreen(
                        Modifier.padding(bottom = Dimens.padding_4dp),
                        menu.discountTargets,
                        emptyList()
                    )
                // The name needs a Context, taken from the composition so string resources resolve
                // for the current configuration.
                Text(
                    menu.getMenuName(LocalContext.current),
                    style = TextStyle(
                        color = AppColors.black_333333,
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = Dimens.text_size_20sp
                    ),
                )
            }
        }
        // The start padding keeps a 16dp gap between a wrapped name and the price.
        Text(
            menu.getMenuPrice(),
            modifier = Modifier.padding(start = Dimens.padding_16dp),
            style = TextStyle(
                color = AppColors.pink_cc577,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_20sp
            ),
        )
    }
}

@Composable
internal fun SelectedMenuCardScreen(
    selectedMenu: List<ReservationSelectedMenu>,
    totalPrice: String,
    count: Int,
    onMenuRemoveClick: (ReservationSelectedMenu) -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = Dimens.padding_4dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every menu, including the last, is followed by a divider, which separates the list from
        // the totals. With an empty list, only the total area appears.
        for (menu in selectedMenu) {
            ReservationTopMenuItem(
                menu = menu,
                onRemoveItemClick = {
                    onMenuRemoveClick(menu)
                }
            )
            Divider(
                modifier = Modifier.padding(top = Dimens.padding_9dp),
                thickness = Dimens.width_1dp,
                color = AppColors.grey_EBEBEBEB
            )
        }
        // Placed after the loop, so the totals appear once, below all the items.
        MenuTotalArea(
            count, totalPrice
        )
    }
}
