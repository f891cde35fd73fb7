/*
 * Turns ReservationTotalArea numbers into display strings, and JvmName fixes the class name Java
 * callers see.
 */
@file:JvmName("ReservationTotalAreaKt")

package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.StringUtils

/**
 * Puts ¥ in front of the StringUtils output for totalAmount.
 */
fun ReservationTotalArea.getTotalAmount(): String =
    "¥${StringUtils.formatStringNumberWithComma(totalAmount.toString())}"

/**
 * Adds one leading space and no unit, so 60 becomes " 60".
 */
fun ReservationTotalArea.getTotalTime(): String =
    " $totalTime"

/**
 * Uses the same StringUtils call as getTotalAmount, without the ¥ prefix.
 */
fun ReservationTotalArea.getUsablePoint(): String =
    "${StringUtils.formatStringNumberWithComma(usablePoint.toString())}"
