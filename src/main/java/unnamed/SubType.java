package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The salon sub-type a search can be limited to (barber among hair salons, nail or eyelash).
 */
public enum SubType {
    BARBER("BARBER"),
    NAIL("NAIL"),
    EYELASH("EYELASH"),

    /**
     * Returned by safeValueOf for unrecognised raw values.
     */
    UNKNOWN__("UNKNOWN__");

    public static ReservationStatusType type = new ReservationStatusType("ShopSubType", Arrays.asList("BARBER", "NAIL", "EYELASH"));

    public String rawValue;

    SubType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static SubType safeValueOf(String rawValue) {
        switch (Objects.requireNonNull(rawValue)) {
            case "BARBER":
                return BARBER;
            case "NAIL":
                return NAIL;
            case "EYELASH":
                return EYELASH;
            default:
                return UNKNOWN__;
        }
    }
}
