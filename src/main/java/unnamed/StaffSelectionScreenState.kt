/*
 * Screen state for picking staff, starting as loading with no error and no staff.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.ReservationStaff

data class StaffSelectionScreenState(
    val isLoading: Boolean = true,
    val error: String = "",
    val isUnpublishedSalon: Boolean = false,
    val isFreeReservation: Boolean = false,
    val data: List<ReservationStaff> = emptyList()
)
