package unnamed

/** ReservationViewModelFactoryProvider's name for the reservation screens' factory, ViewModelFactory3. */
typealias ReservationViewModelFactory3 = ViewModelFactory3
