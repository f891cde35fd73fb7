package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Values for favorite shop sort
 */
public enum FavoriteShopSort {
    /**
     * Latest order
     */
    LATEST("LATEST"),
    /**
     * Oldest order
     */
    OLDEST("OLDEST"),
    /**
     * Returned for unknown raw values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    /**
     * rawValue equals the constant's name. The type descriptor lists only LATEST and OLDEST, not
     * UNKNOWN__.
     */
    public String rawValue;

    /**
     * Type descriptor listing the known values
     */
    public static ReservationStatusType type = new ReservationStatusType(
            "UserFavoriteShopSort", Arrays.asList(new String[]{
            "LATEST",
            "OLDEST"
    }));

    FavoriteShopSort(String rawValue) {
        this.rawValue = rawValue;
    }

    public static FavoriteShopSort safeValueOf(String rawValue) {
        // A null raw value throws. Any unrecognised string, including a different letter case,
        // maps to UNKNOWN__ instead of throwing.
        Objects.requireNonNull(rawValue);
        switch (rawValue) {
            case "LATEST": {
                return LATEST;
            }
            case "OLDEST": {
                return OLDEST;
            }
            default: {
                return UNKNOWN__;
            }
        }
    }
}
