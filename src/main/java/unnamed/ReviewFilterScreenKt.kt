/*
 * Shows a tappable row with a filter icon, the label of the current review filter and a chevron,
 * tinted blue while the view model reports a filter as active. Tapping the row sets local menu
 * state, which opens a dropdown of every label in the filter string array and sends one tracking
 * event. Picking an enabled item closes the menu and reports the item's array position through
 * onFilterSelect. The shown label changes only when the view model's selectedFilterIndex emits a
 * new value.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset

@Composable
fun reviewFilterScreen(
    modifier: Modifier = Modifier,
    viewModel: ReviewModel,
    onFilterSelect: (Int) -> Unit,
    reviewActionListener: (event: TrackingEvent) -> Unit
) {
    // Menu visibility lives only in this composable and is not shared with the view model.
    val isMenuExpanded = remember { mutableStateOf(false) }
    val isFilterSelected = viewModel.isFilterSelected.collectAsState()
    // This value indexes filterOptionsMap directly, so it must stay between zero and the array
    // size minus one. With three labels, only 0, 1 and 2 are valid; any other value throws when
    // the label is read.
    val selectedIndex = viewModel.selectedFilterIndex.collectAsState()

    // The order of this resource array sets the index that onFilterSelect reports for each option.
    val filterOptionsMap = stringArrayResource(id = R.array.array_review_filters)

    // LaunchedEffect is keyed on the expanded state, so FILTER_RAT_CLICK is sent once each time
    // the menu opens, not on every recomposition.
    LaunchedEffect(isMenuExpanded.value) {
        if (isMenuExpanded.value) {
            reviewActionListener(TrackingEvent.FILTER_RAT_CLICK)
        }
    }

    Row(
        modifier = modifier
            // Click without ripple indication
            .composed {
                // Running inside composed gives the remembered interaction source a composition
                // scope, so it is kept across recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The click only opens the menu; it closes through onDismissRequest or an item
                    // click.
                    isMenuExpanded.value = true
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(top_bar_icon_size),
            painter = painterResource(id = R.drawable.ic_filters),
            contentDescription = null,
            tint = if (isFilterSelected.value) blue_45a9bc else gray_828282,
        )

        ProvideTextStyle(
            TextStyle(
                fontSize = text_size_10sp,
                fontWeight = weight_700,
                color = if (isFilterSelected.value) blue_45a9bc else black_333333
            )
        ) {
            Text(
                modifier = Modifier
                    .height(height_14dp)
                    .padding(horizontal = padding_8dp),
                text = filterOptionsMap[selectedIndex.value])
        }

        DropdownMenu(
            modifier = Modifier.background(color = white),
            expanded = isMenuExpanded.value,
            onDismissRequest = { isMenuExpanded.value = false },
            offset = DpOffset(padding_0dp, padding_16dp)
        ) {
            // onFilterSelect receives the position of each label in the resource array, not the
            // label text.
            filterOptionsMap.forEachIndexed { index, str ->
                val isFilterEnabled = viewModel.isFilterOptionEnabled(LocalContext.current, str)
                // The click closes the menu first, then reports the index; the highlighted state
                // and label update only after the view model changes its flows.
                DropdownMenuItem(
                    colors = MenuDefaults.itemColors(
                        textColor = black_333333,
                        disabledTextColor = gray_D1D1D1
                    ),
                    text = {
                        ProvideTextStyle(
                            TextStyle(
                                fontSize = text_size_14sp,
                                fontWeight = weight_400
                            )
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = padding_16dp),
                                text = str)
                        }
                    },
                    enabled = isFilterEnabled,
                    onClick = { isMenuExpanded.value = false
                        onFilterSelect(index) },
                    interactionSource = MutableInteractionSource())
            }
        }

        // The chevron stays gray_828282 whether or not a filter is active.
        Icon(
            painter = painterResource(id = R.drawable.ic_chev_down_gray),
            contentDescription = null,
            tint = gray_828282
        )
    }
}
