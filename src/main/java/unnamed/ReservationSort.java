/*
 * Lists sort orders with their raw strings and turns a raw string back into a constant. The static
 * type holds the four known raw values and leaves out UNKNOWN__.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum ReservationSort {
    RESERVATION_CREATE_DATE_DESC("RESERVATION_CREATE_DATE_DESC"),
    RESERVATION_CREATE_DATE_ASC("RESERVATION_CREATE_DATE_ASC"),
    VISIT_DATE_ASC("VISIT_DATE_ASC"),
    VISIT_DATE_DESC("VISIT_DATE_DESC"),
    UNKNOWN__("UNKNOWN__");

    public static ReservationStatusType type = new ReservationStatusType("ReservationSort", Arrays.asList("RESERVATION_CREATE_DATE_DESC", "RESERVATION_CREATE_DATE_ASC", "VISIT_DATE_ASC", "VISIT_DATE_DESC"));

    public String rawValue;

    ReservationSort(String s) {
        this.rawValue = s;
    }

    /**
     * Requires a non-null string, and matching is exact. For example, "VISIT_DATE_ASC" gives
     * VISIT_DATE_ASC, while "visit_date_asc" or any other text gives UNKNOWN__.
     */
    public static ReservationSort safeValueOf(String s) {
        Objects.requireNonNull(s);
        String str = s;
        switch (str) {
            case "RESERVATION_CREATE_DATE_DESC":
                return RESERVATION_CREATE_DATE_DESC;
            case "RESERVATION_CREATE_DATE_ASC":
                return RESERVATION_CREATE_DATE_ASC;
            case "VISIT_DATE_ASC":
                return VISIT_DATE_ASC;
            case "VISIT_DATE_DESC":
                return VISIT_DATE_DESC;
            default:
                return UNKNOWN__;
        }
    }
}
