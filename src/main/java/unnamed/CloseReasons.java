package unnamed;

import io.ktor.websocket.CloseReason;

/**
 * Frequently used websocket close reasons and checks on close statuses.
 */
public abstract class CloseReasons {
    /**
     * [CloseReason] corresponding to an internal client failure
     */
    public static final CloseReason clientFailure = new CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");

    public static final CloseReason getClientFailure() {
        // Returns the one shared instance every time.
        return clientFailure;
    }

    /**
     * Tests whether the close code is unknown or an abnormal closure
     * @see CloseReason.Codes#CLOSED_ABNORMALLY
     */
    public static final boolean isAbnormal(CloseReason status) {
        // Same result as isAbnormalClosure.
        return CloseReasons.isAbnormalClosure(status);
    }

    public static final boolean isAbnormalClosure(CloseReason status) {
        // A code byCode does not recognise counts as abnormal too, so any unlisted numeric code
        // yields true.
        CloseReason.Codes code = CloseReason.Codes.Companion.byCode(status.getCode());
        return code == null || code == CloseReason.Codes.CLOSED_ABNORMALLY;
    }
}
