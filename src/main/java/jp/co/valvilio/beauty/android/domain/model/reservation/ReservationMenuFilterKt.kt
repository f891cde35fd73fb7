/*
 * Display helpers for the menu filter. They map a user target's name to a localized label and pick
 * a category's text colour from its selectability and checked state. @file:JvmName fixes the
 * Java-facing class name as ReservationMenuFilterKt.
 */
@file:JvmName("ReservationMenuFilterKt")

package jp.co.valvilio.beauty.android.domain.model.reservation

import androidx.compose.ui.graphics.Color
import android.content.Context
import jp.co.valvilio.beauty.android.R
import unnamed.AppColors
import unnamed.OptionType

/**
 * The label is resolved through the given Context, so it follows that context's current locale
 * resources.
 */
fun ReservationMenuUserTarget.getName(context: Context): String {
    // Any name other than OptionType.REPEAT or FIRST_TIME falls to the else branch and gets the
    // text_menu_filter_all label.
    return when (name) {
        OptionType.REPEAT -> {
            context.getString(R.string.text_menu_filter_second_time_user)
        }

        OptionType.FIRST_TIME -> {
            context.getString(R.string.text_menu_filter_first_time_user)
        }

        else -> {
            context.getString(R.string.text_menu_filter_all)
        }
    }
}

/**
 * Returns an AppColors colour; isChecked only matters for selectable categories.
 */
fun ReservationMenuCategory.getTextColor(isChecked: Boolean): Color {
    // Example: a selectable category gives blue_45a9bc when isChecked is true and black_333333
    // when it is false.
    return if (this.isSelectable) {
        if (isChecked) {
            AppColors.blue_45a9bc
        } else {
            AppColors.black_333333
        }
    } else {
        AppColors.gray_D1D1D1
    }
}
