/*
 * Maps the five raw plan strings to constants, with UNKNOWN__ for any other value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum VvOptionPlan {
  VVV("VVV"),
  VV_PLUS("VV_PLUS"),
  VV("VV"),
  V("V"),
  SUB_SUPERIOR("SUB_SUPERIOR"),
  /**
   * Fallback for raw values not listed above.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Names the type OptionPlan and lists the five known raw values, without UNKNOWN__.
   */
  public static ReservationStatusType type = new ReservationStatusType("OptionPlan", Arrays.asList(new String[]{"VVV", "VV_PLUS", "VV", "V", "SUB_SUPERIOR"}));

  public String rawValue;

  VvOptionPlan(String rawValue) {
    this.rawValue = rawValue;
  }

  public static VvOptionPlan safeValueOf(String rawValue) {
    // A null raw value throws NullPointerException; matching is exact and case-sensitive, so "vv"
    // gives UNKNOWN__.
    Objects.requireNonNull(rawValue);
    switch (rawValue) {
    case "VVV":
      return VVV;
    case "VV_PLUS":
      return VV_PLUS;
    case "VV":
      return VV;
    case "V":
      return V;
    case "SUB_SUPERIOR":
      return SUB_SUPERIOR;
    default:
      return UNKNOWN__;
    }
  }
}
