/*
 * Names four reservation steps: top, confirmation, resource validation and coupon validation.
 */
package unnamed;

public enum ReservationStepTop {
    RESERVATION_TOP, RESERVATION_CONFIRM, RESOURCE_VALIDATION, COUPON_VALIDATION;
}
