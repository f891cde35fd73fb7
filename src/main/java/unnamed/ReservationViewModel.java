package unnamed;

/**
 * Adds no members to BaseViewModel3, and AppViewModelFactory builds it with no arguments.
 */
public final class ReservationViewModel extends BaseViewModel3 {}
