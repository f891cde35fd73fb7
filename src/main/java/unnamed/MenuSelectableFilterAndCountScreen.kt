/*
 * Draws a header with a tappable filter row and a row of counts. Tapping the filter row asks the
 * view model to flip the selectable-menu-only setting. The counts row shows the selected count and
 * the total count in pink, between label strings.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Holds no state of its own. The checkbox and both numbers show exactly what the caller passes in.
 * A tap only calls the view model, so the screen changes only when the caller recomposes with new
 * values.
 */
@Composable
fun MenuSelectableFilterAndCountScreen(selectedCount: Int,
                                       totalCount: Int,
                                       isFilterCheckBoxChecked: Boolean, viewModel: MenuSelectionViewModel) {
    // A white, full-width column with 16dp side padding puts the filter row above the counts row.
    Column(
        modifier = Modifier
            .background(AppColors.white)
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row, label included, is the tap target, not just the checkbox.
        Row(
            modifier = Modifier
                .padding(bottom = Dimens.padding12dp)
                // Clickable without ripple indication
                .composed {
                    // composed is needed because remember works only in a composable context. It
                    // keeps one MutableInteractionSource for the row across recompositions. A
                    // click sends the negation of the passed flag, so a true checked state becomes
                    // a request for false.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            viewModel.setSelectableMenuOnly(!isFilterCheckBoxChecked)
                        }
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No click handler is given here, so taps reach the view model through the row's
            // clickable.
            checkbox(checked = isFilterCheckBoxChecked)
            Text(
                text = stringResource(id = R.string.hairstylist_booking_selectable_menu_filter_switch_label),
                modifier = Modifier.padding(start = Dimens.padding8dp),
                style = TextStyle(
                    color = AppColors.black_333333, fontSize = Dimens.textSize12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.textSize18sp
                )
            )
        }

        // Six text pieces sit side by side: a label, the selected count, a label string, a
        // combined label, the total count, and the same label string again.
        Row(
            modifier = Modifier.padding(bottom = Dimens.padding8dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.hairstylist_booking_selectable_menu_count_label),
                style = textStyleNormal().copy(fontWeight = FontWeight.W300)
            )
            // selectedCount is shown with toString as it is, so zero or negative values appear
            // unchanged.
            Text(
                text = selectedCount.toString(),
                textAlign = TextAlign.Center,
                style = textStyleNormal().copy(
                    fontWeight = FontWeight.W300,
                    color = AppColors.pink_cc577
                )
            )
            Text(
                text = stringResource(id = R.string.salon_employee_review_of_list_label),
                style = textStyleNormal().copy(fontWeight = FontWeight.W300)
            )
            // Two resources are joined into one Text with no separator between them.
            Text(
                text = stringResource(id = R.string.hairstylist_booking_selectable_menu_edited_count_label)
                    + stringResource(id = R.string.hairstylist_booking_selectable_menu_menu_count_label),
                style = textStyleNormal().copy(fontWeight = FontWeight.W300)
            )
            // The total count uses the same pink highlight as the selected count, so both numbers
            // stand out from the labels.
            Text(
                text = totalCount.toString(),
                style = textStyleNormal().copy(
                    fontWeight = FontWeight.W300,
                    color = AppColors.pink_cc577
                )
            )
            // The same resource shown after the selected count also closes the row.
            Text(
                text = stringResource(id = R.string.salon_employee_review_of_list_label),
                style = textStyleNormal().copy(fontWeight = FontWeight.W300)
            )
        }
    }
}
