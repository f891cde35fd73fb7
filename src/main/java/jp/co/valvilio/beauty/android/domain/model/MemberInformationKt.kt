/*
 * Derives display strings and integer amounts from MemberInformation's nullable string fields. The
 * ...ToInt helpers map null or empty to a fallback and otherwise call toInt, which throws
 * NumberFormatException on non-numeric text; the total, its formatted form, the usable amount and
 * the diamond check build on them.
 */
@file:JvmName("MemberInformationKt")

package jp.co.valvilio.beauty.android.domain.model

import kotlin.text.replace

import unnamed.StringUtils

fun MemberInformation.getFullName(): String = "${lastName ?: ""}${firstName ?: ""}"

fun MemberInformation.getFullNameKana(): String {
    val hyphenString = "ー"
    // A null or empty kana part becomes hyphenString, so a member with no kana yields two of them,
    // last name first.
    val firstNameKana = if (this.firstNameKana.isNullOrEmpty()) hyphenString else this.firstNameKana
    val lastNameKana = if (this.lastNameKana.isNullOrEmpty()) hyphenString else this.lastNameKana

    return "$lastNameKana$firstNameKana"
}

fun MemberInformation.getPhoneNumber() = if (phoneNumber.isNullOrEmpty()) "" else phoneNumber

/**
 * Drops every hyphen, so "03-1234-5678" becomes "0312345678".
 */
fun MemberInformation.getDefaultPhoneNumber() =
    if (phoneNumber.isNullOrEmpty()) "" else phoneNumber.replace("-", "")

/**
 * Checks only for null, so empty point strings still count as available.
 */
fun MemberInformation.isPointServiceAvailable() = fixedPoint != null && termLimitedPoint != null

fun MemberInformation.fixedPointToInt() =
    if (!fixedPoint.isNullOrEmpty()) fixedPoint.toInt() else 0

fun MemberInformation.termLimitedPointToInt() =
    if (!termLimitedPoint.isNullOrEmpty()) termLimitedPoint.toInt() else 0

fun MemberInformation.cashToInt(): Int = if (!cash.isNullOrEmpty()) cash.toInt() else 0

fun MemberInformation.secAbleSuperPointToInt(): Int =
    if (!secAbleSuperPoint.isNullOrEmpty()) secAbleSuperPoint.toInt() else 0

/**
 * Without a stored value the cap depends on rank: 500000 when rank parses to 5, otherwise 30000.
 */
fun MemberInformation.maxSuperPointOrderToInt(): Int =
    if (!maxSuperPointOrder.isNullOrEmpty()) {
        maxSuperPointOrder.toInt()
    } else if (isDiamondUser()) {
        500000
    } else {
        30000
    }

fun MemberInformation.rankToInt(): Int =
    if (!rank.isNullOrEmpty()) rank.toInt() else 0

fun MemberInformation.getTotalPointInt(): Int {
    val fixedPointInt = fixedPointToInt()
    val termLimitedPointInt = termLimitedPointToInt()

    return fixedPointInt + termLimitedPointInt
}

/**
 * Null only when both point fields are null or empty; fixedPoint "1200" with termLimitedPoint null
 * still formats 1200.
 */
fun MemberInformation.getFormattedTotalPoint(): String? {
    return if (fixedPoint.isNullOrEmpty() && termLimitedPoint.isNullOrEmpty()) {
        null
    } else {
        StringUtils.formatNumberWithComma(getTotalPointInt())
    }
}

/**
 * Totals below 100 are unusable: 99 gives 0, 100 gives 100.
 */
val MemberInformation.usablePointInt: Int get() {
    val totalPoint = getTotalPointInt()
    return if (totalPoint < 100) {
        0
    } else {
        totalPoint
    }
}

fun MemberInformation.getRemainingUsablePointPerMonth(): Int =
    secAbleSuperPointToInt()

fun MemberInformation.isDiamondUser(): Boolean = rankToInt() == 5
