/*
 * Carries a shop's reservation flags together with its list of reservable staff.
 */
package jp.co.valvilio.beauty.android.domain.model

data class ReservationStaffData(
    val isShopReservable: Boolean,
    val isResourceReset: Boolean,
    val isFreeReservation: Boolean,
    val staffList: List<ReservationStaff>
)
