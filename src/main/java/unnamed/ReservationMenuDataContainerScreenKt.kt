/*
 * Lays out the menu selection screen as a gray column holding a header, a sort-and-filter bar and,
 * when a menu exists, its list, with dividers between them. A total area with a select button sits
 * in the same Box. Every child gets the same view model, and the button sends SELECT_MENU through
 * onMenuAction.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuFilter

@Composable
fun ReservationMenuDataContainerScreen(
    viewModel: MenuSelectionViewModel,
    menu: ReservationMenu?,
    menuFilter: ReservationMenuFilter?,
    isFull: Boolean,
    listState: LazyListState
) {
    // Collected as State so the total area recomposes each time the view model emits a new value.
    val menuTotalArea = viewModel.menuTotalArea.collectAsState()
    // Box stacks its children, so the total area, drawn after the column, sits on top of it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(gray_f7f7f7)
        ) {
            ReservationMenuHeader(viewModel = viewModel)
            Divider(color = gray_D1D1D1)
            menuSortAndFilterScreen(
                viewModel = viewModel
            )
            Divider(color = gray_D1D1D1)
            // A null menu leaves only the header and filter bar; isFull reaches the list as its
            // isLoading flag.
            menu?.let { data ->
                MenuListContainerScreen(
                    reservationMenu = data,
                    filter = menuFilter,
                    isLoading = isFull,
                    viewModel = viewModel,
                    listState = listState
                )
            }
        }
        // The total area overlays the list only while the selection is not full
        if (!isFull) {
            MenuTotalScreen(
                menuTotalArea = menuTotalArea.value,
                onSelectMenuButtonClick = {
                    viewModel.onMenuAction(MenuActionType.SELECT_MENU)
                }
            )
        }
    }
}
