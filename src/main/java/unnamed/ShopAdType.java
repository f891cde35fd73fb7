/*
 * Maps raw strings to ad-type constants. safeValueOf gives NEW or RECOMMENDED on an exact,
 * case-sensitive match and UNKNOWN__ otherwise. A null argument throws NullPointerException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum ShopAdType {
  NEW("NEW"),
  RECOMMENDED("RECOMMENDED"),UNKNOWN__("UNKNOWN__");

  public String rawValue;

  ShopAdType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static ShopAdType safeValueOf(String rawValue) {
    Objects.requireNonNull(rawValue);
    //@formatter:off
    switch (rawValue) {
      case "NEW": return NEW;
      case "RECOMMENDED": return RECOMMENDED;
    }
    //@formatter:on

    return UNKNOWN__;
  }

  /**
   * Lists only the two known raw values, so UNKNOWN__ is left out.
   */
  public static ReservationStatusType type = new ReservationStatusType(
      "ShopAdTypes",
      Arrays.asList("NEW",
      "RECOMMENDED"));
}
