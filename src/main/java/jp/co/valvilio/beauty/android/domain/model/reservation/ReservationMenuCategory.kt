/*
 * A filterable menu category, identified by a numeric code, with display text and a selectable
 * flag.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

data class ReservationMenuCategory(
    val code: Int,
    val text: String,
    val isSelectable: Boolean,
)
