package unnamed

/**
 * Only errors and isFreeReservation must be given; the other flags have defaults.
 */
data class ReservationErrorData(
    val isReservable: Boolean = true,
    val isUnpublished: Boolean = false,
    val errors: List<ReservationError>,
    val isFreeReservation: Boolean,
    val isStaffNominated: Boolean = false
) {
    // The steps view model's names: the resource check passed, and the shop could not be read.
    val isResourceAvailable: Boolean get() = isReservable
    val isErrorOccurred: Boolean get() = isUnpublished
}
