/*
 * Holds what the reservation top view needs: shop details, the nominated staff, salon requests,
 * reservability flags and the member's information.
 */
package jp.co.valvilio.beauty.android.domain.model

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu

/**
 * Callers may leave out the fields that have defaults (genre, area, autofill menus and several
 * flags); every other field, nullable ones included, must be passed.
 */
data class ReservationTop(
    val shopName: String,
    val shopNameKana: String?,
    val genreId: Int = 0,
    val areaId: Int = 0,
    val image: String?,
    val isFreeReservation: Boolean?,
    val isStaffNominated: Boolean,
    val phoneNumber: String,
    val reservationStaff: ReservationStaff?,
    val reservationNote: String,
    val reservationQuestion: String,
    val configChangeNo: Int,
    val autoFillMenuList: List<ReservationSelectedMenu> = emptyList<ReservationSelectedMenu>(),
    val isVisitDateTimeAvailable: Boolean = false,
    val isAutofill: Boolean = false,
    val isResourceReset: Boolean = false,
    val hasBeautyReservation: Boolean = false,
    val hasSalonReservation: Boolean = false,
    val isReservable: Boolean,
    val hasFixedPlan: Boolean,
    val memberInformation: MemberInformation
)
