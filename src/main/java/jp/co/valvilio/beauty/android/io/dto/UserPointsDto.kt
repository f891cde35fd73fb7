/*
 * Holds a user's point balances and monthly and per-order point limits as read from JSON by Gson.
 * Each property is filled from the JSON key in its @SerializedName, not from its Kotlin name, so
 * limitedPoint comes from "term_point" and cash from "rcash_point".
 */
package jp.co.valvilio.beauty.android.io.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and a key
 * absent from the JSON leaves its property null. Values stay as strings, so callers must parse
 * numbers themselves and handle null.
 */
data class UserPointsDto(
    @SerializedName("rakuten_point")
    val rakutenPoint: String? = null,

    @SerializedName("fixed_std_point")
    val fixedPoint: String? = null,

    @SerializedName("unfixed_std_point")
    val unFixedPoint: String? = null,

    @SerializedName("term_point")
    val limitedPoint: String? = null,

    @SerializedName("rcash_point")
    val cash: String? = null,

    @SerializedName("sec_able_rakuten_point")
    val secAbleRakutenPoint: String? = null,

    @SerializedName("sec_able_super_point")
    val secAbleSuperPoint: String? = null,

    @SerializedName("sec_able_rcash_point")
    val secAbleRCashPoint: String? = null,

    @SerializedName("month_rakuten_point_total")
    val monthRakutenPointTotal: String? = null,

    @SerializedName("month_super_point_total")
    val monthSuperPointTotal: String? = null,

    @SerializedName("month_rcash_point_total")
    val monthRCashPointTotal: String? = null,

    @SerializedName("max_super_point_order")
    val maxSuperPointOrder: String? = null,

    @SerializedName("max_rcash_point_order")
    val maxRCashPointOrder: String? = null,

    @SerializedName("max_super_point_month")
    val maxSuperPointMonth: String? = null,

    @SerializedName("max_rcash_point_month")
    val maxRCashPointMonth: String? = null,

    @SerializedName("min_point")
    val minPoint: String? = null,

    @SerializedName("result_code")
    val resultCode: String? = null,

    @SerializedName("rank")
    val rank: String? = null
)
