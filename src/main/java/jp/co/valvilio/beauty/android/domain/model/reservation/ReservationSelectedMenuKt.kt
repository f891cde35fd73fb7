/*
 * Formats a selected menu for display: the name, wrapped in a string resource for deal menus, and
 * the selling price.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import android.content.Context

import jp.co.valvilio.beauty.android.R
import unnamed.StringUtils

fun ReservationSelectedMenu.getMenuName(context: Context): String {

    // A null menuName yields an empty string, even for a deal menu, so the template is never
    // filled with null.
    return if (this.menuName != null) {
        // Comparing with true treats a null isDealMenu the same as false.
        if (this.isDealMenu == true) {
            // The template gets the point-back rate first, using 0 when it is null, and then the
            // name.
            String.format(
                context.resources.getString(R.string.salon_top_deal_menu_name),
                StringUtils.formatNumberWithComma(this.pointBackRate ?: 0), menuName
            )
        } else {
            menuName ?: ""
        }

    } else {
        ""
    }
}

fun ReservationSelectedMenu.getMenuPrice(): String {
    // A null sellingPrice is shown as 0, not left blank.
    return "\u00a5${StringUtils.formatNumberWithComma(this.sellingPrice ?: 0)}"
}
