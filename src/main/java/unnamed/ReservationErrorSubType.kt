package unnamed

/**
 * What a reservation error is about; the steps view model decides from it whether the error is
 * shown and what is reset.
 */
enum class ReservationErrorSubType {
    RESOURCE_NOT_AVAILABLE,
    VALIDATION_ERROR,
    SHOP_NOT_RESERVABLE,
    RESET_POINTS,
    AUTOFILL_RESOURCES
}
