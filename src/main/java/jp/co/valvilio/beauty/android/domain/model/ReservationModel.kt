/*
 * Gathers one reservation's data: visit date and time, shop, menus, price and duration totals,
 * user and visitor, with staff, coupon, points, terms and device optional.
 */
package jp.co.valvilio.beauty.android.domain.model

data class ReservationModel(
    val visitDate: String,
    val startTime: String,
    val sumPrice: Int,
    val totalOperationTime: Int,
    val reservationDevice: Int?,
    val openId: String,
    val shopInfo: ShopInfo,
    val menus: List<Menus>,
    val staffInfo: Staff?,
    val coupons: Coupon?,
    val points: Points?,
    val user: User,
    val visitor: Visitor,
    val tos: Tos?,
    val subscribeMailMagazine: Boolean,
)
