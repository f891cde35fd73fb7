/*
 * Pairs an Int service id and Int price with a list of category strings.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

data class ReservationHistoryMenu(
    val serviceId: Int,
    val price: Int,
    val categories: List<String>,
)
