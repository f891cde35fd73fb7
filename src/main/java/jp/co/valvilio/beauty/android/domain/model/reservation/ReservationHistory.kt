/*
 * Summarises one reservation by id, cancelled flag, nullable selected staff and the list of
 * selected menus.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import jp.co.valvilio.beauty.android.domain.model.ReservationStaff

data class ReservationHistory(
    val reservationId: String,
    val isReservationCancelled: Boolean,
    val selectedStaff: ReservationStaff?,
    val menuList: List<ReservationSelectedMenu>,
)
