/*
 * Enum of review sort orders, each holding its raw string, with UNKNOWN__ as the fallback for
 * unrecognized values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum ReviewSortOrder {
    POST_DATE_DESC("POST_DATE_DESC"),
    EVALUATION_ASC("EVALUATION_ASC"),
    EVALUATION_DESC("EVALUATION_DESC"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    public String rawValue;

    /**
     * Type descriptor named ReviewSort that lists the three known raw values and leaves out
     * UNKNOWN__.
     */
    public static ReservationStatusType type = new ReservationStatusType(
            "ReviewSort",
            Arrays.asList(
                    "POST_DATE_DESC",
                    "EVALUATION_ASC",
                    "EVALUATION_DESC"
            )
    );

    ReviewSortOrder(String rawValue) {
        this.rawValue = rawValue;
    }

    public static ReviewSortOrder safeValueOf(String rawValue) {
        // A null input throws NullPointerException. Matching is case-sensitive, so a string such
        // as "post_date_desc" maps to UNKNOWN__.
        Objects.requireNonNull(rawValue);
        switch (rawValue) {
            case "POST_DATE_DESC":
                return POST_DATE_DESC;
            case "EVALUATION_ASC":
                return EVALUATION_ASC;
            case "EVALUATION_DESC":
                return EVALUATION_DESC;
            default:
                return UNKNOWN__;
        }
    }
}
