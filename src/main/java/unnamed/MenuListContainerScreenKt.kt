/*
 * Draws a salon's reservation menu as one lazy column, in this order: an optional visit-status
 * filter, a filter-and-count row, then either a skeleton loader or the menu rows (or an empty
 * layout), remarks, the terms footer and a tip. The selected menus and the selectable-only flag
 * are collected from the view model as Compose state, so a change to either redraws the list.
 * Clicks on menu rows go back to the view model's toggleMenu.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuFilter
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuItem
import jp.co.valvilio.beauty.android.domain.model.reservation.SalonMenuHeader
import jp.co.valvilio.beauty.android.domain.model.reservation.getTotalNormalMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.getTotalSpecialMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.isSpecialMenu

@Composable
fun MenuListContainerScreen(
    reservationMenu: ReservationMenu,
    filter: ReservationMenuFilter?,
    isLoading: Boolean,
    viewModel: MenuSelectionViewModel,
    listState: LazyListState
) {
    // Kept as a State object rather than a delegate, so each row reads .value and checks whether
    // its serviceId is a key in the map.
    val selectedMenuList = viewModel.selectedMenuList.collectAsState()
    val isShowingSelectableMenu by viewModel.menuSelectable.collectAsState()

    // The gray background goes with the skeleton and empty-menu branches below, because hasMenus
    // is called with the same flag there.
    LazyColumn(state = listState, modifier = Modifier.fillMaxHeight().run {
        background(
            if (isLoading || !viewModel.hasMenus((isShowingSelectableMenu)))
                AppColors.gray_f7f7f7
            else
                AppColors.white
        )
    }) {
        // VISIT STATUS FILTERS
        filter?.also { visitStatusFilter ->
            item {
                // Added only when a filter object is present; a null filter leaves out this row
                // entirely.
                MenuVisitStatusFilterScreen(
                    viewModel = viewModel,
                    userTargetList = visitStatusFilter.userTargets
                )
            }
        }
        // DISPLAY FILTER SELECTION AND TOTAL COUNT
        item {
            // Both totals are computed with the current selectable flag, so switching the filter
            // changes the counts shown here.
            MenuSelectableFilterAndCountScreen(
                reservationMenu.getTotalSpecialMenu(isShowingSelectableMenu),
                reservationMenu.getTotalNormalMenu(isShowingSelectableMenu),
                isShowingSelectableMenu,
                viewModel
            )
        }
        // While loading, only the menu area, remarks, footer and tip are replaced by the skeleton;
        // the filter and count rows above still appear.
        if (isLoading) {
            item {
                MenuListSkeletonLoader()
            }
        } else {
            // LIST ALL THE SALON'S MENUS
            if (viewModel.hasMenus(isShowingSelectableMenu)) {
                // The list mixes headers and menu items, so each entry is type-checked, and one
                // that matches neither check draws nothing.
                itemsIndexed(items = reservationMenu.menuList) { _, listItem ->
                    if (listItem is SalonMenuHeader && viewModel.isEitherFalse(
                            isShowingSelectableMenu,
                            !listItem.isShowingAvailableMenu
                        )
                    ) {
                        SalonMenuHeaderItem(listItem)
                    }
                    if (listItem is ReservationMenuItem && viewModel.isEitherFalse(
                            isShowingSelectableMenu,
                            listItem.isDisable
                        )
                    ) {
                        // Special menus get the deal card with its own link callback; all others
                        // use the plain row.
                        when {
                            listItem.isSpecialMenu -> {
                                // DISPLAY SPECIAL MENUS
                                ItemDealAndSpecialMenu(
                                    item = listItem,
                                    isChecked = selectedMenuList.value.containsKey(listItem.serviceId),
                                    onItemClick = { viewModel.toggleMenu(listItem) },
                                    onClickDealMenuLink = { viewModel.onClickDealMenuLink() }
                                )
                            }
                            else -> {
                                // DISPLAY NORMAL MENUS
                                renderNormalMenuItem(
                                    item = listItem,
                                    isSelected = selectedMenuList.value.containsKey(listItem.serviceId),
                                    onItemClick = { viewModel.toggleMenu(listItem) }
                                )
                            }
                        }

                    }
                }
            } else {
                // NO MENU AVAILABLE!
                item {
                    NoMenuLayout()
                }
            }
            // DISPLAY SALON MENU REMARKS BELOW ALL THE MENUS
            if (reservationMenu.menuRemarks.isNotEmpty()) {
                item {
                    MenuRemarksScreen(reservationMenu.menuRemarks)
                }
            }
            item {
                MenuFooterTNCScreen()
            }
            // menuList.size counts headers as well as menus, so a header plus one menu already
            // reaches 2 and shows the tip, while a single entry does not.
            if (reservationMenu.menuRemarks.isEmpty() && reservationMenu.menuList.size >= 2) {
                item {
                    LookingForMenuTipScreen()
                }
            }
        }
    }
}
