/*
 * Lists shop genres with their raw string values, maps raw strings back to constants, and
 * describes the type with a ReservationStatusType that names the five known values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum ShopGenre {
    HAIR("HAIR"),
    NAIL("NAIL"),
    ESTHE("ESTHE"),
    EYELASH("EYELASH"),
    RELAX("RELAX"),

    /**
     * Returned by safeValueOf for unrecognised raw values.
     */
    UNKNOWN__("UNKNOWN__");

    public String rawValue;

    ShopGenre(String rawValue) {
        this.rawValue = rawValue;
    }

    public static ShopGenre safeValueOf(final String rawValue) {
        ShopGenre ret;
        // requireNonNull throws NullPointerException for null input. Any other unrecognised
        // string, such as lowercase hair, returns UNKNOWN__ instead of failing.
        switch (Objects.requireNonNull(rawValue)) {
            case "HAIR":
                ret = HAIR;
                break;
            case "NAIL":
                ret = NAIL;
                break;
            case "ESTHE":
                ret = ESTHE;
                break;
            case "EYELASH":
                ret = EYELASH;
                break;
            case "RELAX":
                ret = RELAX;
                break;
            default:
                ret = UNKNOWN__;
        }
        return ret;
    }

    /**
     * UNKNOWN__ is left out of this list, so only the five real genres are declared.
     */
    public static ReservationStatusType type = new ReservationStatusType(
            "ShopGenre",
            Arrays.asList(
                    "HAIR",
                    "NAIL",
                    "ESTHE",
                    "EYELASH",
                    "RELAX"
            )
    );
}
