/*
 * Maps each reservation error constant to its fixed code string, read back through getValue.
 */
package unnamed;

public enum ReservationErrorCode {

    NONEXISTENT_SHOP_CONFIG("RSV001"),
    NOT_ALLOWED_REALTIME_YOYAKU("RSV003"),
    STAFF_IS_REQUIRED("RSV006"),
    RESERVATION_STATUS_ACCEPTED("RSV028"),
    RESERVATION_STATUS_REJECTED("RSV029"),
    COUPON_NOT_AVAILABLE("RSV031"),
    INSUFFICIENT_POINTS("RSV032"),
    UNAUTHORIZED_SHOP("RSV033");

    private final String value;

    ReservationErrorCode(String value) {
        this.value = value;
    }

    /**
     * Returns the code string given to the constant.
     */
    public final String getValue() {
        return value;
    }
}
