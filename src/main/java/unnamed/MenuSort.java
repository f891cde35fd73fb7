package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The order in which a salon's menus are listed.
 */
public enum MenuSort {
    NORMAL_DEFAULT("NORMAL_DEFAULT"),
    MEN_MODE_DEFAULT("MEN_MODE_DEFAULT"),
    PRICE_ASC("PRICE_ASC"),
    PRICE_DESC("PRICE_DESC"),

    /**
     * Returned by safeValueOf for unrecognised raw values.
     */
    UNKNOWN__("UNKNOWN__");

    public static ReservationStatusType type = new ReservationStatusType("MenuSort", Arrays.asList("NORMAL_DEFAULT", "MEN_MODE_DEFAULT", "PRICE_ASC", "PRICE_DESC"));

    public String rawValue;

    MenuSort(String rawValue) {
        this.rawValue = rawValue;
    }

    public static MenuSort safeValueOf(String rawValue) {
        switch (Objects.requireNonNull(rawValue)) {
            case "NORMAL_DEFAULT":
                return NORMAL_DEFAULT;
            case "MEN_MODE_DEFAULT":
                return MEN_MODE_DEFAULT;
            case "PRICE_ASC":
                return PRICE_ASC;
            case "PRICE_DESC":
                return PRICE_DESC;
            default:
                return UNKNOWN__;
        }
    }
}
