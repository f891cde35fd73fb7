package unnamed;

/**
 * Frequently used websocket close reasons and checks on close statuses.
 */
public abstract class CloseReasons {
    /**
     * [CloseStatus] corresponding to an internal client failure
     */
    public static final CloseStatus clientFailure = new CloseStatus(CloseStatus.CloseCode.INTERNAL_ERROR, "Client failure");

    public static final CloseStatus getClientFailure() {
        // Returns the one shared instance every time.
        return clientFailure;
    }

    /**
     * Tests whether the close code is unknown or an abnormal closure
     * @see CloseStatus.CloseCode#CLOSED_ABNORMALLY
     */
    public static final boolean isAbnormal(CloseStatus status) {
        // Same result as isAbnormalClosure.
        return CloseReasons.isAbnormalClosure(status);
    }

    public static final boolean isAbnormalClosure(CloseStatus status) {
        // A code byCode does not recognise counts as abnormal too, so any unlisted numeric code
        // yields true.
        CloseStatus.CloseCode code = CloseStatus.CloseCode.Companion.byCode(status.getCode());
        return code == null || code == CloseStatus.CloseCode.CLOSED_ABNORMALLY;
    }
}
