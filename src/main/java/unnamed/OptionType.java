/*
 * Enum of the option values named by type "UserTarget", each with its raw string. safeValueOf
 * returns the matching constant, or UNKNOWN__ for any unrecognised string, and a null string
 * throws NullPointerException from requireNonNull. The static type lists only the three known
 * values and leaves UNKNOWN__ out.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum OptionType {
  ALL("ALL"),
  FIRST_TIME("FIRST_TIME"),
  REPEAT("REPEAT"),
  UNKNOWN__("UNKNOWN__");

  public static ReservationStatusType type = new ReservationStatusType("UserTarget", Arrays.asList("ALL","FIRST_TIME","REPEAT"));

  public String rawValue;

  OptionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static OptionType safeValueOf(String rawValue) {
    Objects.requireNonNull(rawValue);
    switch(rawValue) {
      case "ALL": {
        return ALL;
      }
      case "FIRST_TIME": {
        return FIRST_TIME;
      }
      case "REPEAT": {
        return REPEAT;
      }
      default: {
        return UNKNOWN__;
      }
    }
  }

}
