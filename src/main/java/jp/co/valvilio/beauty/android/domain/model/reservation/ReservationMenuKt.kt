/*
 * Derives display and classification values from reservation menus on each call without storing
 * anything: a deal-aware menu name, type checks, and filtered or unfiltered menu totals.
 */
@file:JvmName("ReservationMenuKt")

package jp.co.valvilio.beauty.android.domain.model.reservation

import android.content.Context
import jp.co.valvilio.beauty.android.R
import unnamed.MenuType
import unnamed.StringUtils

/**
 * Deal menus fill the localized template with the comma-grouped point-back rate, then the name;
 * other types return menuName unchanged.
 */
fun ReservationMenuItem.getSpacialMenuName(context: Context): String =
    if (isDealMenu) {
        String.format(
            context.resources.getString(R.string.salon_top_deal_menu_name),
            StringUtils.formatNumberWithComma(pointBackRate),
            menuName
        )
    } else {
        menuName
    }

val ReservationMenuItem.isSpecialMenu: Boolean
    get() = menuType == MenuType.DEAL_MENU || menuType == MenuType.SPECIAL_MENU

val ReservationMenuItem.isDealMenu: Boolean
    get() = menuType == MenuType.DEAL_MENU

/**
 * A null endDate counts as absent, just like an empty one.
 */
val ReservationMenuItem.isDealMaxDisplayVisible: Boolean
    get() = useCondText.isNotEmpty() || endDate.isNullOrEmpty().not()

/**
 * Normal menus always report no map types, whatever mapTypes holds.
 */
fun ReservationMenuItem.getMapTypes(): List<String> =
    if (menuType == MenuType.NORMAL_MENU) listOf() else mapTypes

fun ReservationMenu.getTotalNormalMenu(isFiltered: Boolean): Int {
    val totalNormalMenu = if (isFiltered) {
        totalEnableNormalMenuCount
    } else {
        totalNormalMenuCount
    }
    return totalNormalMenu
}

fun ReservationMenu.getTotalSpecialMenu(isFiltered: Boolean): Int {
    val totalSpecialMenu = if (isFiltered) {
        totalEnableSpecialMenuCount
    } else {
        totalSpecialMenuCount
    }
    return totalSpecialMenu
}
