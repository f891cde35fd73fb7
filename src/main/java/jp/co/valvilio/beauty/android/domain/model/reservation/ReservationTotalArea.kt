/*
 * Totals for a reservation: whether any menu is chosen, plus time, amount and usable points.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

data class ReservationTotalArea(
    val hasAnyMenu: Boolean = false,
    val totalTime: Int = 0,
    val totalAmount: Int = 0,
    val usablePoint: Int = 0,
)
