/*
 * Extends CouponData: displayDiscount puts a yen sign before the StringUtils-formatted
 * discountFactor, and isCouponGift checks memberCondType == "1".
 */
@file:JvmName("CouponListResponseKt")

package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.StringUtils

val CouponData.displayDiscount: String get() =
    "\u00a5${StringUtils.formatStringNumberWithComma(discountFactor.toString())}"

fun CouponData.isCouponGift(): Boolean =
    memberCondType == "1"
