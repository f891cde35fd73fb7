package unnamed

/** The reservation factories' name for the reservation detail use case, ReservationDetailMapper. */
typealias ReservationDetailUseCase = ReservationDetailMapper
