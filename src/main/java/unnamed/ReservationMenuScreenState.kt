/*
 * Immutable state for the reservation menu screen, with three separate loading flags, an error
 * text, and an optional menu and menu filter. A new state starts in the loading phase with no menu
 * or filter, and changes are made by copying this data class.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenu
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuFilter

data class ReservationMenuScreenState(
    val isLoading: Boolean = true,
    val isMenuFilterListLoading: Boolean = false,
    val isMenuSelectionLoading: Boolean = false,
    val error: String = "",
    val reservationMenu: ReservationMenu? = null,
    val reservationMenuFilter: ReservationMenuFilter? = null,
)
