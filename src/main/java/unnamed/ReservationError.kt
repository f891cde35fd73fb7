package unnamed

/**
 * One message of the reservation steps' error list: the string to show, its level (icon and
 * colours) and what it is about.
 */
data class ReservationError(
    val messageId: Int,
    val type: ValidationLevel,
    val subType: ReservationErrorSubType,
    val isCreateReservation: Boolean? = null,
    val isStaffSelectionRequired: Boolean? = false,
    val insertTime: Long = System.currentTimeMillis()
)
