/*
 * Extends MenuItem: pointBackAmount is formatted through StringUtils, and isDeal is true only for
 * MenuType.DEAL.
 */
@file:JvmName("MenuItemKt")

package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.StringUtils

val MenuItem.formattedPointBackAmount: String get() = StringUtils.formatNumberWithComma(pointBackAmount)

fun MenuItem.isDeal(): Boolean = menuType == MenuType.DEAL
