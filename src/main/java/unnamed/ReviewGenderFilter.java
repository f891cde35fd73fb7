/*
 * Maps the raw strings ALL, WOMAN and MAN to constants, with UNKNOWN__ for any other value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum ReviewGenderFilter {
  /**
   * 全て
   */
  ALL("ALL"),
  /**
   * 女性
   */
  WOMAN("WOMAN"),
  /**
   * 男性
   */
  MAN("MAN"),
  /**
   * Fallback for raw values not listed above.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Names the type ReviewFilter and lists the three known raw values; UNKNOWN__ is not among them.
   */
  public static ReservationStatusType type = new ReservationStatusType("ReviewFilter", Arrays.asList(new String[]{"ALL", "WOMAN", "MAN"}));

  public String rawValue;

  ReviewGenderFilter(String rawValue) {
    this.rawValue = rawValue;
  }

  public static ReviewGenderFilter safeValueOf(String rawValue) {
    // A null raw value throws NullPointerException; matching is exact, so "all" gives UNKNOWN__.
    Objects.requireNonNull(rawValue);
    switch (rawValue) {
      case "ALL":
        return ALL;
      case "WOMAN":
        return WOMAN;
      case "MAN":
        return MAN;
      default:
        return UNKNOWN__;
    }
  }
}
