/*
 * One user-target option: nullable type, with selectable and default flags.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.OptionType

data class ReservationMenuUserTarget(
    val name: OptionType?,
    val isSelectable: Boolean,
    val isDefault: Boolean
)
