package unnamed

/**
 * A salon's reservation settings: how many days ahead it takes reservations.
 */
data class ReservationConfig(val reservationPeriod: Int)
